/*
 * One charging record whose every field defaults to null, so callers may supply any subset and the
 * rest stay null.
 */
package lvcc.charge.cloud.common.model

data class UserChargingRecord(
    val deviceID: String?=null,
    val inTime: String?=null,
    val orderNum: String?=null,
    val portNum: Int?=null,
    val signal: Int?=null,
    val userID: Long?=null,
    val watt: Int?=null
)
