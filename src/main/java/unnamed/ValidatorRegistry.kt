package unnamed

import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod

/** A check run before a pay way's own check. */
fun interface PaymentValidator {
    fun validate(method: WashPaymentMethod, context: WashPaymentContext): CheckResult
}

/**
 * The extra checks of each wash pay way, run in order by SelfContainedPaymentStrategy.tryValidators.
 */
object ValidatorRegistry {
    private val validators = mutableMapOf<WashPaymentMethod, MutableList<PaymentValidator>>()

    fun validatorsFor(method: WashPaymentMethod): List<PaymentValidator> = validators[method].orEmpty()
}
