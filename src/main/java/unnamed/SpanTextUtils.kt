package unnamed

import android.widget.TextView
import androidx.annotation.ColorRes

object SpanTextUtils {
    /** Shows [content] in [tv] with the first [spanContent] in it coloured [colorRes]. */
    fun setSpanText(tv: TextView, content: String, spanContent: String, @ColorRes colorRes: Int) {
        val start = content.indexOf(spanContent)
        tv.text = if (start < 0 || spanContent.isEmpty()) content
        else content.changeSpanColor(IntRange(start, start + spanContent.length), getColorValue(colorRes))
    }
}
