package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A wash amount in yuan as the server sends it, as text without trailing zeros ("5.00" gives "5");
 * null, blank or not a number gives "0".
 */
fun String?.yuanToFen(): String =
    this?.trim()?.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: "0"

/** An amount as money text with two decimals ("5" gives "5.00"). */
fun String.fen2yuan(): String =
    (toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()
