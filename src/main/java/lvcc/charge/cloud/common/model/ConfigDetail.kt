package lvcc.charge.cloud.common.model

/**
 * <pre>
 *     desc   : 配置详情
 * </pre>
 */
data class ConfigDetail(
    val endTime:String? = null,
    val estateOrderChargeConfigId: Int? = null,
    val id: Long? = null,
    val inTime: Long? = null,
    val power: Double? = null,
    val startTime: String? = null,
    val type: Int? = null
)
