package unnamed

/** True when the number has no fractional part, e.g. 12.0 (Gson reads JSON numbers as Double). */
fun Double.isWholeNumber(): Boolean = !isInfinite() && this % 1.0 == 0.0
