package unnamed

import android.widget.TextView

/**
 * Draws the TextView's text from [start] (inclusive) to [end] (exclusive) at [proportion] of its size,
 * as for the decimals of an amount ("12.50": ".50" smaller).
 */
fun TextView.setRelativeSizeSpan(start: Int, end: Int, proportion: Float = 0.8f) {
    text = SpanUtils.setRelativeSize(text, start..end, proportion)
}
