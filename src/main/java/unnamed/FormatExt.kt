package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats an amount with [decimalCount] decimals, rounding half up: "12.5" gives "12.50".
 * Text that is no number (such as "null") counts as 0.
 */
fun formatAmount(value: Any?, decimalCount: Int = 2): String {
    val decimal = value?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    return decimal.setScale(decimalCount, RoundingMode.HALF_UP).toPlainString()
}

/** The same on the amount itself: "12.5".formatAmount() gives "12.50". */
@JvmName("formatAmountOf")
fun Any?.formatAmount(decimalCount: Int = 2): String = formatAmount(this, decimalCount)

/**
 * Formats these epoch milliseconds in the local time zone with [pattern].
 */
fun Long.localTimeMillisToTime(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
