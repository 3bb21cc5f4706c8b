package unnamed

/**
 * 订单/退款详情里的一行：名称、内容，及可选的凭证图片地址。
 */
data class RefundDetailInfo(
    val label: String,
    val value: String?,
    val vouchers: List<String>? = null
)
