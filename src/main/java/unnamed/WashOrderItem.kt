package unnamed

import lvcc.charge.cloud.autowash.model.WashOrderStatus

/**
 * One row of the wash order list: station, amount in yuan, wash time in seconds, plate and state.
 */
data class WashOrderItem(
    val orderNum: String,
    val title: String,
    val amount: String,
    val time: Int,
    val plateNo: String?,
    val status: WashOrderStatus
)
