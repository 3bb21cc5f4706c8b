package lvcc.charge.cloud.common.model.custom

/**
 * 描述  超时占位信息中，时间段信息
 *
 */
data class CustomTimeOutOccupationInfo(
    val startTime: String? = "",//计费开始时间的时间
    val endTime: String? = "",//计费结束时间
    val standardUnitPrice: String? = "",//计费标准单价
    val standardUnit: String? = "",//标准单位
    val type: Int? = -1,//超时计费类型
)
