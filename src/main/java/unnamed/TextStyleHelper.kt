package unnamed

import android.graphics.Paint
import android.widget.TextView

/**
 * Text styles shared by the confirm-pay pages.
 */
object TextStyleHelper {

    /** Draws the text as a link (underlined), as for the "充电声明" entry that opens a web page. */
    fun applyLinkStyle(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
