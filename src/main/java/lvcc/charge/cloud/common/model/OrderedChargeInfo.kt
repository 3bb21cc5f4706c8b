/*
 * Charging setup record for an estate in which every field may be null, so callers must handle
 * absent values, including the detail list.
 */
package lvcc.charge.cloud.common.model

data class OrderedChargeInfo(
    //配置详细
    val configDetails: List<ConfigDetail>?,
    val estateId: Int?,
    val id: Int?,
    val inTime: Long?,
    val maxWatt: Double?,
    val minWatt: Double?,
    val power: String?,
    val ownId: Int?,
    //充电策略
    val strategy: Int?,
    val strategyType: Int?,
    val updateTime: Long?
)
