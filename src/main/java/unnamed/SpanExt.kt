package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View

/**
 * Styles [range] of this text. With a [color] the text takes that colour, [isUnderline] underlines
 * it and [onClick] makes it clickable (the TextView needs LinkMovementMethod). With none of them
 * the range is drawn smaller, as for the decimals of an amount.
 */
fun CharSequence.applySpan(
    range: IntRange,
    color: Int? = null,
    isUnderline: Boolean = false,
    onClick: (() -> Unit)? = null
): SpannableString {
    val span = SpannableString(this)
    val start = range.first
    val end = range.last
    if (onClick != null) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                if (color != null) ds.color = color
                ds.isUnderlineText = isUnderline
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
    if (color != null) {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (isUnderline) {
        span.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (color == null && !isUnderline) {
        span.setSpan(RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}

/**
 * Enlarges the amount in [range] by [proportion] so the money symbol beside it stays small,
 * e.g. "¥50.00" with range 1 until 7 and 2.2f.
 */
fun CharSequence.setMoneySymbolStyle(range: IntRange, proportion: Float): SpannableString {
    val span = SpannableString(this)
    span.setSpan(RelativeSizeSpan(proportion), range.first, minOf(range.last, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

/** A text range from [start] to the exclusive [end], for [applySpan]. */
@Suppress("FunctionName")
fun TextRange(start: Int, end: Int): IntRange = IntRange(start, end)
