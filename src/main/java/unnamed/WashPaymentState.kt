package unnamed

import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext

/**
 * The wash pay list's screen state.
 */
data class WashPaymentState(
    val amount: String = "",
    val payOptions: List<PayOption> = emptyList(),
    val payWay: Int = -1,
    val index: Int = 0,
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val paymentContext: WashPaymentContext? = null
)
