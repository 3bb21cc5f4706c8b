/*
 * Pairs a ChargeOrder with a RefundOrder; either may be null.
 */
package lvcc.charge.cloud.common.model.order

data class ChargeFinishSimplifyInfo(
    val chargeOrder: ChargeOrder?,
    val refundOrder: RefundOrder?,
)
