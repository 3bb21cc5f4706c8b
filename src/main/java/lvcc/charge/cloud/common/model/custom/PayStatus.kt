/*
 * Enumerates payment states: unpaid, paid, refund in progress, refunded, refund failed, or
 * unknown.
 */
package lvcc.charge.cloud.common.model.custom

// 定义一个枚举类，用于列举支付的各种可能状态
enum class PayStatus {
    UNPAID,
    PAY_SUCCESS,
    REFUND_SUCCESS,
    REFUND_ING,
    REFUND_FAIL,
    UNKNOWN
}
