/*
 * Groups a charge order, its refund order, a price view type and a price standard, which may be
 * null.
 */
package lvcc.charge.cloud.common.model.order

import lvcc.charge.cloud.common.model.PriceStandardVO

data class OrderInfo(
    val chargeOrder: ChargeOrder,
    val priceStandardVO: PriceStandardVO?,
    val priceViewType: Int,
    val refundOrder: RefundOrder,
)
