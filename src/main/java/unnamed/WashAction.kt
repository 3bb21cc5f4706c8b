/*
 * The four inputs the wash confirm-payment view model receives, as sealed cases each carrying its
 * new value, so a when over them can be exhaustive.
 */
package unnamed

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.wash.BindCarInfo
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/**
 * What the wash confirm-payment page asks its view model.
 */
sealed class WashAction {
    data class BindCarChanged(val info: BindCarInfo) : WashAction()

    data class PaymentMethodSelected(val method: WashPaymentMethod) : WashAction()

    data class RefundChanged(val value: Int) : WashAction()

    data class AmountChanged(val amount: BigDecimal) : WashAction()
}
