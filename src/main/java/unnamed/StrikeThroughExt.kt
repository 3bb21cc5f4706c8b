package unnamed

import android.graphics.Paint
import android.widget.TextView

/** Draws the text struck through (a price before discount). */
fun TextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
