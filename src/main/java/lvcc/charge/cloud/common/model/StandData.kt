/*
 * type and freeTime must always be passed, while maxMoney defaults to the string "0".
 */
package lvcc.charge.cloud.common.model

data class StandData(
    val freeTime: Long?,
    val maxMoney: String? = "0",
    val type: Int
)
