/*
 * Formats amounts as text for display.
 */
package unnamed

/** 金额文本（两位小数），负数或无法解析时为 0.00 */
fun String?.positivePrice(): String {
    // Text that does not parse as a number becomes null here.
    val value = this?.toBigDecimalOrNull()
    // For example, "-1" gives "0.00".
    return if (value == null || value.signum() < 0) "0.00" else StringUtils2.formatAmount(value)
}

/** 金额文本（两位小数）加单位"元"；null 或空串为 0.00元 */
fun String?.replacePriceUnit(): String = "${StringUtils2.formatAmount(if (this.isNullOrEmpty()) "0" else this)}元"
