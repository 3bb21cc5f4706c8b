package lvcc.charge.cloud.common.model.order

/**
 * 退款订单
 */
data class RefundOrder(
    val id: Long? = null,           //退款订单id
    val orderType: Int? = null,     //订单类型
    val refundStatus: Int? = null   //退款状态
)
