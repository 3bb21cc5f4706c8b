package unnamed

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/**
 * One wash pay way (PaymentStrategyManager keeps one per method): its state, amount, check and what
 * runs once the check passes.
 */
interface PaymentStrategy {
    val method: WashPaymentMethod

    /** Smaller comes first on the page. */
    val priority: Int

    fun createState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentRequest

    fun resolveAmount(paymentState: PaymentRequest, context: WashPaymentContext): BigDecimal

    fun buildPostAction(context: WashPaymentContext, paymentState: PaymentRequest): (() -> Unit)?

    fun validatePayment(paymentState: PaymentRequest, context: WashPaymentContext): CheckResult
}
