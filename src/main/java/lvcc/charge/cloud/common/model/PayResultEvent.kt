package lvcc.charge.cloud.common.model

/**
 * 功能: 支付结果
 */
data class PayResultEvent(
    var code: Int = -888,
    // 错误消息
    var message: String? = "",
    // 支付方式
    var payWay: Int = -1,
    // 额外参数
    var data: String = "",
    var payType: Int = -1,
    var isHandled: Boolean? = false
)
