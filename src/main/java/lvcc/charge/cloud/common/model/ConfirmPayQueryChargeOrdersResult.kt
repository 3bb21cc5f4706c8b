package lvcc.charge.cloud.common.model

/**
 * Description    queryChargeOrders返回数据
 */
data class ConfirmPayQueryChargeOrdersResult(
    /** queryChargeOrders返回数据key*/
    val resultKey: String?,
    //订单对象
    val order: ConfirmPayOrderInfo?
)
