package unnamed

/** Builds the message for an empty random range from [from] to [until]. */
internal fun rangeEmptyMessage(from: Any, until: Any): String {
    // Half-open notation, e.g. "Random range is empty: [5, 5)."
    return "Random range is empty: [${from}, ${until})."
}

/** Checks that [from] is less than [until], and throws [IllegalArgumentException] with a meaningful message if it is not. */
internal fun checkRangeInt(from: Int, until: Int): Unit {
    if (until <= from) throw IllegalArgumentException(rangeEmptyMessage(from, until))
}

/** Checks that [from] is less than [until], and throws [IllegalArgumentException] with a meaningful message if it is not. */
internal fun checkRangeDouble(from: Double, until: Double): Unit {
    // Written as !(until > from) so a NaN bound also fails the check.
    if (!(until > from)) throw IllegalArgumentException(rangeEmptyMessage(from, until))
}

/** Checks that [from] is less than [until], and throws [IllegalArgumentException] with a meaningful message if it is not. */
internal fun checkRangeLong(from: Long, until: Long): Unit {
    if (until <= from) throw IllegalArgumentException(rangeEmptyMessage(from, until))
}

/** Returns the index of the highest set bit of [value]. */
internal fun floorLog2(value: Int): Int {
    // E.g. 8 has 28 leading zeros, so 31 - 28 = 3. An input of 0 gives -1.
    return 31 - Integer.numberOfLeadingZeros(value)
}

/** Takes the upper [bitCount] bits of this value; 0 when [bitCount] is 0. */
internal fun Int.takeUpperBits(bitCount: Int): Int = this.ushr(32 - bitCount) and (-bitCount).shr(31)
