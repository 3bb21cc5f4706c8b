/*
 * Immutable pair of an Int time and an order number, both required and non-null.
 */
package lvcc.charge.cloud.common.model

data class UserChargeStatusInfo (
    val time: Int,
    val orderNum: String
)
