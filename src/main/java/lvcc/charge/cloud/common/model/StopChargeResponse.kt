package lvcc.charge.cloud.common.model

/**
 * @desc： 停止充电的返回参数
 */
data class StopChargeResponse(
    val domain: String,
    val resultKey: String
)
