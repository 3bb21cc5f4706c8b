package unnamed

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/**
 * One pay way's state on the wash confirm-payment page, built by its PaymentStrategy.
 */
data class PaymentRequest(
    val method: WashPaymentMethod,
    val isSupported: Boolean = true,
    val isSelected: Boolean = false,
    val refund: RefundInfo? = null,
    val options: MutableList<PayOption> = mutableListOf(),
    val electronicCard: ElectronicCardInfo? = null,
    val maxAmount: BigDecimal = BigDecimal.ZERO
)
