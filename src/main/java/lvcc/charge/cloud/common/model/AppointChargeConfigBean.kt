/*
 * Mutable data class holding a charge method, start and end time type codes, and appointment time
 * strings, all with defaults.
 */
package lvcc.charge.cloud.common.model

data class AppointChargeConfigBean(
        var chargeMethod: Int = 0,
        var startChargeTimeType: Int = 0,
        var endChargeTimeType: Int = 0,
        var appointmentStartTime: String? = "",
        var appointmentEndTime: String? = "")
