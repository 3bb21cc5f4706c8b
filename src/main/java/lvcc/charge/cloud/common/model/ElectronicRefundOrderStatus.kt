/*
 * Maps refund order states to integer type codes, covering unpaid, paid, settled and the refund
 * outcomes.
 */
package lvcc.charge.cloud.common.model

/**
 * type codes run from 1 to 8 in declaration order.
 */
enum class ElectronicRefundOrderStatus(val type: Int) {
    /**
     * 待支付
     */
    TYPE_UNPAID(1),

    /**
     * 已支付
     */
    TYPE_PAID(2),

    /**
     * 全额退款已发起
     */
    TYPE_FULL_REFUND_ISSUED(3),

    /**
     * 已部分退款
     */
    TYPE_PARTIAL_REFUND(4),

    /**
     * 已结算
     */
    TYPE_ALREADY_SETTLED(5),

    /**
     * 退款中
     */
    TYPE_REFUND_IN_PROGRESS(6),

    /**
     * 退款失败
     */
    TYPE_REFUND_FAILED(7),

    /**
     * 已取消退款失败
     */
    TYPE_ALREADY_CHANCEL_REFUND_FAILED(8)

}
