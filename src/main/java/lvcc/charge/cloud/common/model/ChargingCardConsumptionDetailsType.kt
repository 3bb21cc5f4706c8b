/*
 * Maps each kind of charging card balance record to an integer code; codes run from 1 to 14, with
 * no constant using 10.
 */
package lvcc.charge.cloud.common.model

/**
 * No lookup by code is defined here, so callers compare against the type field directly.
 */
internal enum class ChargingCardConsumptionDetailsType(val type:Int){
    /**
     * 购卡消费
     */
    TYPE_BUY_CARD(1),
    /**
     * 卡续费
     */
    TYPE_CARD_RENEW(2),
    /**
     * 充电消费
     */
    TYPE_CHARGE_COST(3),

    /**
     * 充电消费退款优惠金额
     */
    TYPE_CHARGE_REFUND(4),
    /**
     * 消费返还
     */
    TYPE_CHARGE_RETURN(5),
    /**
     * 平台增加金额
     */
    TYPE_PLATFORM_ADD(6),
    /**
     * 平台扣减金额
     */
    TYPE_PLATFORM_DEDUCTION(7),
    /**
     * 退款失败金额返还
     */
    TYPE_REFUND_FAILED_RETURN(8),
    /**
     * 消费撤销退款优惠金额
     */
    TYPE_CHANCEL_REFUND(9),
    /**
     * 金额转出至第三方账户
     */
    TYPE_RETURN_ACCOUNT(11),
    /**
     * 洗车订单使用扣款
     */
    TYPE_WASH_ORDER(12),
    /**
     * 洗车订单支付失败退款
     */
    TYPE_WASH_ORDER_REFUND(13),
    /**
     * 车位占用费
     */
    TYPE_OVERTIME_OCCUPANCY(14)
}
