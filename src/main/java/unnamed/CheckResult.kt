package unnamed

import lvcc.charge.cloud.autowash.strategy.core.DialogAction
import lvcc.charge.cloud.autowash.strategy.core.DialogType
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext

/**
 * What a PaymentStrategy's check says about a wash payment: go on, fail with a message, or ask the user.
 */
sealed class CheckResult {
    data class Proceed(val context: WashPaymentContext) : CheckResult()

    data class Failure(val message: String, val code: String) : CheckResult()

    data class Dialog(
        val message: String,
        val errorCode: String,
        val dialogType: DialogType,
        val action: DialogAction
    ) : CheckResult()
}
