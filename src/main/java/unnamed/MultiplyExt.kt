package unnamed

/**
 * 两数相乘，结果保留 [scale] 位小数（四舍五入），以文字返回
 */
fun multiply(a: Any?, b: Any?, scale: Int = 2): String = StringUtils2.multiply(a, b, scale)

/**
 * 本数乘以 [other]，结果保留 [scale] 位小数（四舍五入），以文字返回
 */
fun String.multiply(other: Any?, scale: Int = 2): String = StringUtils2.multiply(this, other, scale)
