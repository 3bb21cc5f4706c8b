package unnamed

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** Insurance texts with the count or price in them coloured. */
object ChargeTextStyler {
    /** Shows string [formatRes] filled with [value], [value] coloured [colorRes]. */
    fun setStyledText(tv: TextView, @StringRes formatRes: Int, value: String, @ColorRes colorRes: Int) {
        SpanTextUtils.setSpanText(tv, tv.context.getString(formatRes, value), value, colorRes)
    }

    /** Shows [content] with [highlight] in it coloured [colorRes]. */
    fun setHighlightText(tv: TextView, content: String, highlight: String, @ColorRes colorRes: Int) {
        SpanTextUtils.setSpanText(tv, content, highlight, colorRes)
    }
}
