package lvcc.charge.cloud.common.model

/**
 * Desc: 接口失败响应, 提示和预约重复订单所需要的关键信息
 */
data class HttpFailedMessageBean(
    var message: String? = "",
    var data: String? = ""
)
