package unnamed

import java.math.BigDecimal

/**
 * The pay ways a wash offers (WashStationAdapterFactory.toPaymentDetail): mode, the prepaid gears, the
 * third-party pay ways, the electronic card, the amount withheld and the minimum charge.
 */
data class PaymentTabInfo(
    val mode: Int,
    val items: List<PaymentItemDetail>,
    val options: MutableList<PayOption>,
    val cardBalance: ChargingCardBalance?,
    val amount: BigDecimal,
    val minChargeAmount: BigDecimal,
    val minChargeAmountSwitch: Int
)
