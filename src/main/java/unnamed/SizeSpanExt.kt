package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * Draws [range] of this text at [size] dp (the range's last value is the exclusive end), as for
 * a price or its unit inside a line: "1.5元/分钟".toSizeSpan(0..3, 18).
 */
fun CharSequence.toSizeSpan(range: IntRange, size: Int = 12): SpannableString =
    SpannableString(this).apply {
        val start = range.first.coerceIn(0, length)
        setSpan(AbsoluteSizeSpan(size, true), start, range.last.coerceIn(start, length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
