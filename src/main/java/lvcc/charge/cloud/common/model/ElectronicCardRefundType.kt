/*
 * Lists electronic card refund channels; codes start at 1, so each is its ordinal plus one.
 */
package lvcc.charge.cloud.common.model

/**
 * Des:电子卡退款类型
 */
enum class ElectronicCardRefundType(
    val type: Int,
    val text: String
) {
    REFUND_TYPE_ONLINE(1, "线上退款"),
    REFUND_TYPE_OFFLINE(2, "线下退款"),
    REFUND_TYPE_7_DAY_AFTER(3, "线上退款（7-180天退款）"),
    REFUND_TYPE_7_DAY_IN_FAILED(4, "线下退款(7天内-退款失败)")
}
