package lvcc.charge.cloud.common.model

/**
 * @property freeTime 超时占位的免费时间
 */
data class overTimeReturnPriceDetailResp(val freeTime: Long?)
