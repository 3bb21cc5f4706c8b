/*
 * Holds a snapshot of charging readings and prices as an immutable value; each property is
 * nullable with a null default, so any subset may be supplied.
 */
package lvcc.charge.cloud.common.model.order

/**
 * Per-phase current, power and voltage each come as an a, b, c triple beside single-value fields.
 */
data class UserCarChargingLatelyInfo(
    val actualElectricQuantity: Long? = null,
    val actualTime: Long? = null,
    val chargingCurrent: Double? = null,
    val chargingVoltage: Long? = null,
    val electricityPrice: Long? = null,
    val electricType: Long? = null,
    val isThreePhaseDevice: Long? = null,
    val remainChargingTime: Long? = null,
    val serviceFeePrice: Long? = null,
    val soc: Long? = null,
    val threePhaseCurrenta: Double? = null,
    val threePhaseCurrentb: Double? = null,
    val threePhaseCurrentc: Double? = null,
    val threePhasePowera: Long? = null,
    val threePhasePowerb: Long? = null,
    val threePhasePowerc: Long? = null,
    val threePhaseVoltagea: Double? = null,
    val threePhaseVoltageb: Double? = null,
    val threePhaseVoltagec: Double? = null,
    val totalMoney: Long? = null,
    val watt: Long? = null
)
