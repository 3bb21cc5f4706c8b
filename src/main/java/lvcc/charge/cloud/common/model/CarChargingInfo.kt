/*
 * Holds one set of charging values; electricType and the six three-phase values are non-null, and
 * every other field is nullable.
 */
package lvcc.charge.cloud.common.model

/**
 * Only actualTimeSeconds is a var, so it alone can be changed after construction.
 */
data class CarChargingInfo(
    val actualElectricQuantity: Double?,
    val actualTime: Long?,
    val chargingCurrent: Double?,
    val chargingVoltage: Double?,
    val electricType: Int,
    val isThreePhaseDevice: Int?,
    val remainChargingTime: Long?,
    val soc: Int?,
    val threePhaseCurrentA: Double,
    val threePhaseCurrentB: Double,
    val threePhaseCurrentC: Double,
    val threePhaseVoltageA: Double,
    val threePhaseVoltageB: Double,
    val threePhaseVoltageC: Double,
    val totalMoney: Double?,
    val watt: Int?,
    var actualTimeSeconds: Int?
)
