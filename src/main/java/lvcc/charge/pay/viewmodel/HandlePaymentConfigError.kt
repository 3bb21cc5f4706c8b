/*
 * When the payment config flow fails, sets the safe-charge labels to null, whatever the error is.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.PaymentPageConfigInfo

/**
 * queryPaymentChargeContextConfig 出错时清空保险充电标签
 */
internal suspend fun handlePaymentConfigError(
    model: ConfirmPaymentCarChargeViewModel,
    collector: FlowCollector<PaymentPageConfigInfo>,
    e: Throwable,
) {
    model.safeChargeLabels.value = null
}
