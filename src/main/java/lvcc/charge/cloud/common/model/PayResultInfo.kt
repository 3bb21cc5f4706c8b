package lvcc.charge.cloud.common.model

/**
 * 功能: 支付结果 模型
 */

data class PayResultInfo(
    val code: Int,
    val error: String,
    val success: Boolean,
    val deviceId: String,
    val msgId: String,
    val portNum: Int,
    val result: Int
)
