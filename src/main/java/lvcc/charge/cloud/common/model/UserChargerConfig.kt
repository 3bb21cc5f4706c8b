/*
 * Charger timing and wattage settings; all six fields are nullable but lack defaults, so each must
 * be passed.
 */
package lvcc.charge.cloud.common.model

data class UserChargerConfig (
    val fullTime: Long?,
    val idleTime: Int?,
    val maxWatt: Int?,
    val minWatt: Int?,
    val refundTime: Long?,
    val unusualTime: Long?
)
