package unnamed

import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext

/**
 * What the confirm page hands the pay list (/autowash/activity/paymentlist, payInfo as JSON).
 */
data class PaymentData(
    val context: WashPaymentContext?,
    val payInfo: PaymentRequest
)
