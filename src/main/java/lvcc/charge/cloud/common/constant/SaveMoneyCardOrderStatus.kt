package lvcc.charge.cloud.common.constant

/**
 *  0	未支付
 *  1	已支付(支付成功)
 *  2	退款中
 *  3	退款完成
 *  4	退款失败
 */
enum class SaveMoneyCardOrderStatus(val code: Int) { // 0: 未支付, 1: 已支付, 2: 退款中 , 3: 退款完成, 4: 退款失败
    /**
     * Look values up by code, not by ordinal.
     */
    UNPAID(0), // 未支付
    PAID(1), // 已支付(支付成功)
    REFUNDING(2), // 退款中
    REFUNDED(3), // 退款完成
    REFUND_FAILED(4), // 退款失败
}
