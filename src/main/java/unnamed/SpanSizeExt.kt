/*
 * Copies the text and puts one absolute-size span on the range; the indices are passed unclamped,
 * so they must fit the text.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * 把 [range]（末值不含）内的文字设为 [sizeSp] sp
 */
fun CharSequence.setSpanSize(range: IntRange, sizeSp: Int): SpannableString {
    val span = SpannableString(this)
    span.setSpan(AbsoluteSizeSpan(sizeSp, true), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
