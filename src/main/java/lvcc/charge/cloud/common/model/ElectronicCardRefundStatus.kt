/*
 * Lists electronic card refund states; codes 0 to 3 follow declaration order, matching each
 * ordinal.
 */
package lvcc.charge.cloud.common.model

/**
 * Des:电子卡退款状态
 */
enum class ElectronicCardRefundStatus(
    val type: Int,
    val text: String
) {
    REFUND_STATUS_WAIT_PAY(0, "待退款"),
    REFUND_STATUS_REFUND_LOADING(1, "退款中"),
    REFUND_STATUS_REFUND_SUCCESS(2, "退款完成"),
    REFUND_STATUS_REFUND_FAIL(3, "退款失败")
}
