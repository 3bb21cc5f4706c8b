package lvcc.charge.cloud.common.model.wash.response

/**
 * 查询点单时间戳
 */
data class ClickPaymentServerTimestamp(
    val currentTime: Long?
)
