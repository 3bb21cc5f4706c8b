/*
 * Carries one visibility flag, which stays false unless the caller sets it.
 */
package lvcc.charge.cloud.common.model

data class BatteryHealthInfo(
    val isShow: Boolean = false
)
