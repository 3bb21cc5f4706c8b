package lvcc.charge.cloud.common.model

/**
 * 趣兑换（第三方商城）下单结果：拼进第三方页面链接的合作方 id、请求 id 与手机号
 */
data class CreateOrderQdInfo(
    val partnerId: String = "",
    val reqid: String = "",
    val mobile: String = ""
)
