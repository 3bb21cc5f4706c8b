/*
 * Truncates a number text toward zero to at most maxScale decimals; text that isn't a number comes
 * back unchanged.
 */
package unnamed

import java.math.RoundingMode

/**
 * 数字文字截断（不进位）到至多 [maxScale] 位小数，末尾的 0 去掉但至少保留 [minScale] 位
 */
fun String.truncateDecimal(maxScale: Int, minScale: Int): String {
    val value = toBigDecimalOrNull() ?: return this
    var result = value.setScale(maxScale, RoundingMode.DOWN).stripTrailingZeros()
    // Example: "2.00" with 2 and 1 strips to "2", scale 0, so it is padded back to "2.0".
    if (result.scale() < minScale) result = result.setScale(minScale)
    return result.toPlainString()
}
