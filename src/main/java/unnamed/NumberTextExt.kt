package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True when the text parses as a number. */
@OptIn(ExperimentalContracts::class)
fun String?.isNumber(): Boolean {
    contract { returns(true) implies (this@isNumber != null) }
    return this?.trim()?.toBigDecimalOrNull() != null
}

private fun String?.decimalOrZero(): BigDecimal = this?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** This divided by divisor, rounded half up to scale decimals; a zero divisor gives "0". */
fun String?.divide(divisor: String?, scale: Int = 2): String {
    val d = divisor.decimalOrZero()
    if (d.signum() == 0) return "0"
    return decimalOrZero().divide(d, scale, RoundingMode.HALF_UP).toPlainString()
}

/** Same as divide: this over divisor to scale decimals. */
fun String?.newDiv(divisor: String?, scale: Int = 2): String = divide(divisor, scale)

/** Rounded half up to scale decimals, trailing zeros dropped: "1.50" gives "1.5". */
fun String?.formatDecimal(scale: Int = 2): String =
    decimalOrZero().setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
