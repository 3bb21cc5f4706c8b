/*
 * Holds one user's charging record; every field is nullable and defaults to null.
 */
package lvcc.charge.cloud.common.model.order

data class UserChargingRecord(
    val deviceid: String? = null,
    val inTime: String? = null,
    val orderNum: String? = null,
    val portNum: Long? = null,
    val signal: Long? = null,
    val userid: Long? = null,
    val watt: Long? = null
)
