/*
 * Holds an overtime return amount and time, either of which may be null.
 */
package lvcc.charge.cloud.common.model.order

data class OverTimeReturnOrderResponse(
    val amount: Number?,
    val time: Int?
)
