package unnamed

/**
 * A finite number (not NaN, not infinite).
 */
fun Double.isValidNumber(): Boolean = !isNaN() && !isInfinite()

/**
 * Text that parses as a finite number; null or blank is not one.
 */
fun String?.isValidNumber(): Boolean = this?.trim()?.toDoubleOrNull()?.isValidNumber() == true
