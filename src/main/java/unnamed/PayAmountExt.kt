package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Amount arithmetic on money text as the pay screens keep it ("12.5"); blank or not a number counts as 0.
 * Results are plain text without trailing zeros.
 */
private fun Any?.amount(): BigDecimal = this?.toString()?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

private fun BigDecimal.plainAmount(): String = stripTrailingZeros().toPlainString()

fun Any?.addAmount(other: Any?): String = amount().add(other.amount()).plainAmount()

fun Any?.subtractAmount(other: Any?): String = amount().subtract(other.amount()).plainAmount()

fun Any?.multiplyAmount(other: Any?): String = amount().multiply(other.amount()).plainAmount()

/** This amount divided by [other], rounded half up to [scale] decimals; "0" when [other] counts as 0. */
fun Any?.divideAmount(other: Any?, scale: Int = 2): String =
    other.amount().let { d -> if (d.signum() == 0) "0" else amount().divide(d, scale, RoundingMode.HALF_UP).plainAmount() }
