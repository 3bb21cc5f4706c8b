package unnamed

/**
 * Amount arithmetic on money text as the pay screens keep it ("12.5"), handed on to [StringUtils2]:
 * blank or not a number counts as 0, results are plain text without trailing zeros.
 */
fun Any?.addAmount(other: Any?): String = StringUtils2.add(this, other)

fun Any?.subtractAmount(other: Any?): String = StringUtils2.subtract(this, other)

fun Any?.multiplyAmount(other: Any?): String = StringUtils2.multiplyBy(this, other)

/** This amount divided by [other], rounded half up to [scale] decimals; "0" when [other] counts as 0. */
fun Any?.divideAmount(other: Any?, scale: Int = 2): String = StringUtils2.divide(this, other, scale)
