/*
 * Wraps a nullable ChargingDataInfo list with mutable flags isRefresh (default false) and
 * isAllMore (default true).
 */
package lvcc.charge.cloud.common.model

data class ChargeOrderInfo(
    val list: List<ChargingDataInfo>?,
    var isRefresh: Boolean = false,
    var isAllMore: Boolean = true
)
