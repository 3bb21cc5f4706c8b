/*
 * Styles parts of an agreement text with a colour or bold span, and shows a text whose whole view
 * reacts to taps.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/** 协议正文里要提醒用户的句子所用的颜色 */
private val HIGHLIGHT_COLOR = Color.parseColor("#FF6A00")

/** [range] 的文字标成提醒色（range.last 为结束位置，不含） */
fun CharSequence.applyHighlightSpan(range: IntRange): SpannableString =
    SpannableString(this).apply {
        // range.last serves as the exclusive end: for 0..4 characters 0 to 3 get the colour, so
        // callers pass the end itself; an end beyond the text length makes setSpan throw.
        setSpan(ForegroundColorSpan(HIGHLIGHT_COLOR), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** [range] 的文字加粗（range.last 为结束位置，不含） */
fun CharSequence.applyEmphasisSpan(range: IntRange): SpannableString =
    SpannableString(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** 显示 [text]，点击时执行 [onClick]（如打开协议） */
fun TextView.setClickableText(text: CharSequence, onClick: () -> Unit) {
    this.text = text
    // The whole view takes the click, not just a span inside the text.
    setOnClickListener { onClick() }
}
