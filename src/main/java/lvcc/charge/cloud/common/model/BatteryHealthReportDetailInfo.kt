/*
 * Wraps a single nullable report number, held as a string.
 */
package lvcc.charge.cloud.common.model

data class BatteryHealthReportDetailInfo(
    val reportNumber: String?
)
