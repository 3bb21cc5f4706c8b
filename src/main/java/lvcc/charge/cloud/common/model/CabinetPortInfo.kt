/*
 * State of one cabinet port; portState may be null, while portMonthlyState is mutable and defaults
 * to 0.
 */
package lvcc.charge.cloud.common.model

data class CabinetPortInfo(
    val portState: Int?,
    var portMonthlyState: Int = 0 // 是否适用月卡
)
