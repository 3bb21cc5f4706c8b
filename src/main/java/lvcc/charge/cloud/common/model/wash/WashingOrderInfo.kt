package lvcc.charge.cloud.common.model.wash

import unnamed.WashingCarOrderInfo

/**
 * The user's running wash orders, with the selected one's station, pre-paid amount, start time,
 * plate and order number shown in the washing-progress page's header.
 */
data class WashingOrderInfo(
    val washingStationName: String? = null,
    val washCarPrePrice: String? = null,
    val washingStartTime: String? = null,
    val licenseNum: String? = null,
    val washOrderId: String? = null,
    val maxWorkHint: String? = null,
    val orders: List<WashingCarOrderInfo> = ArrayList()
)
