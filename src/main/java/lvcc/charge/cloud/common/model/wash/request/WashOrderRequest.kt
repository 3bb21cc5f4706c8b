package lvcc.charge.cloud.common.model.wash.request

/**
 * 洗车 - 订单请求数据
 *
 * @param page 当前页
 * @param limit 每页条数
 * @param status 订单状态
 * @param dateRange 日期范围
 */
data class WashOrderRequest(
    val page: Int,
    val limit: Int,
    val status: Int?,
    val dateRange: String?
)
