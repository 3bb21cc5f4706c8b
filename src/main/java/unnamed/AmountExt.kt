package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

/**
 * True for an amount worth showing or using: a number above zero ("0", "0.00", blank and text are not).
 */
fun Any?.isValidAmount(): Boolean = this?.toString()?.trim()?.toBigDecimalOrNull()?.signum() == 1

@JvmName("isValidAmountOf")
fun isValidAmount(value: Any?): Boolean = value.isValidAmount()

/**
 * Draws [range] of this text at [proportion] of its size (the range's last value is the exclusive end), as for
 * the decimals of an amount.
 */
fun CharSequence.relativeSizeSpan(range: IntRange, proportion: Float = 0.7f): SpannableString =
    SpannableString(this).apply {
        setSpan(RelativeSizeSpan(proportion), range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
