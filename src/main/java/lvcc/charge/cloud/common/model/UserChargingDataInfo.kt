/*
 * Wraps one nullable Int, detainmentWindows, which has no default and must be passed.
 */
package lvcc.charge.cloud.common.model

data class UserChargingDataInfo (
    val detainmentWindows: Int?
)
