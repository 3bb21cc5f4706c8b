package lvcc.charge.cloud.common.model

/**
 * @param hideWechatPay 微信支付是否禁用
 */
data class WechatPayShowConfig(
    val hideWechatPay: Boolean = true,
)
