package unnamed

/**
 * An amount as shown to the user: trailing zeros of the decimals dropped, "12.50" gives "12.5"
 * and "12.00" gives "12". Text that is no number stays as it is.
 */
fun String.formatDisplayAmount(): String =
    toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this
