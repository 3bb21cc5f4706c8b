/*
 * A refund reason option the user can select, with free text.
 */
package unnamed

/**
 * 退款原因选项；otherReason 为选择"其他"时填写的内容。
 */
data class RefundReasonResult(
    val content: String,
    var selected: Boolean = false,
    var otherReason: String = ""
) {
    /**
     * The same text as content, read under a second name.
     */
    val reason: String get() = content
}
