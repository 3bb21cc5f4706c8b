package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Colours [range] of this text (last value exclusive, as [TextRange] builds it), bold when [isBold]; with
 * [onClick] the range is clickable (the TextView needs LinkMovementMethod). Spans already on the
 * text are kept, so calls can be chained.
 */
fun CharSequence.changeSpanColor(
    range: IntRange,
    color: Int,
    isBold: Boolean = false,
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
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (isBold) {
        span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}

/** Draws [range] of this text (last value exclusive) at [sizeDp] dp, e.g. the decimals of an amount. */
fun CharSequence.applySize(range: IntRange, sizeDp: Int): SpannableString {
    val span = SpannableString(this)
    span.setSpan(android.text.style.AbsoluteSizeSpan(sizeDp, true), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
