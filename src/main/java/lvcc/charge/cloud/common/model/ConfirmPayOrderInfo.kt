package lvcc.charge.cloud.common.model

/**
 * <pre>
 *     desc   : 订单状态信息
 * </pre>
 */
data class ConfirmPayOrderInfo(
    val orderNum: String?,
    val status: Int?
)
