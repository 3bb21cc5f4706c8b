/*
 * Event data holding a single order number, which may be null.
 */
package lvcc.charge.cloud.common.model.event

data class BatteryHealthReportPaySuccess(
    val orderNumber: String?
)
