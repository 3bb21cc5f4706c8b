/*
 * Describes one balance entry. Every field except payAmount and giveAmount has a default, so
 * callers must always pass those two.
 */
package lvcc.charge.cloud.common.model

data class CarFleetBalanceRecord(
    val orderNum: String? = null,
    val targetUserId: String? = null,
    val payPrice: String? = null,
    val inTime: Long? = null,
    val remark: String? = "",
    val payAmount: Double?,
    val giveAmount: Double?
)
