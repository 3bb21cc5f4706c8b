/*
 * Holds an overtime return's price and time, both as strings.
 */
package lvcc.charge.cloud.common.model.order

data class OverTimeReturnOrderModel(
    val returnPrice: String,
    val returnTime: String
)
