/*
 * Charging status event; deviceFamily defaults to -1 when not supplied.
 */
package lvcc.charge.cloud.common.model.event

data class ChargingStatus(
    val chargingType: Int,
    val deviceFamily: Int = -1
)
