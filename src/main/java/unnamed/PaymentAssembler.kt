package unnamed

import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/**
 * Picks the pay way selected when the confirm-payment page opens: the electronic card when the user
 * holds the station's card, else prepaid when the station has prepaid gears.
 */
class PaymentAssembler {
    fun buildPaymentMethod(paymentTabInfo: PaymentTabInfo): WashPaymentMethod? = when {
        paymentTabInfo.cardBalance?.isOwnGeneralCard == true -> WashPaymentMethod.ELECTRONIC_CARD
        paymentTabInfo.items.isNotEmpty() -> WashPaymentMethod.PREPAID
        else -> null
    }
}
