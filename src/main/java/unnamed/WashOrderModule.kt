/*
 * Maps server wash order records to list rows, filling null fields with empty text, "0" or 0, so
 * only the plate can stay null.
 */
package unnamed

import lvcc.charge.cloud.autowash.model.WashOrderStatus

/** Turns the server's wash orders into list rows. */
class WashOrderModule {

    fun convert(records: List<WashOrderRecord>?): List<WashOrderItem> = records.orEmpty().map {
        WashOrderItem(
            orderNum = it.orderNum ?: "",
            title = it.stationName ?: "",
            amount = it.payAmount ?: "0",
            time = it.washDuration ?: 0,
            plateNo = it.licenseNum,
            status = when (it.orderStatus) {
                // Status codes 0 to 3 map to their states; null or any other code becomes UNKNOWN.
                0 -> WashOrderStatus.WAIT_PAY
                1 -> WashOrderStatus.WAIT_START
                2 -> WashOrderStatus.WASHING_SERVICE
                3 -> WashOrderStatus.FINISH
                else -> WashOrderStatus.UNKNOWN
            }
        )
    }
}
