/*
 * Holds two nullable lists of order number strings, so either list can be null as well as empty.
 */
package lvcc.charge.cloud.common.model

data class OccupyOrderInfo(
    val occupyOrderNum: List<String>?,
    val overTimeReturnOrderNum: List<String>?
)
