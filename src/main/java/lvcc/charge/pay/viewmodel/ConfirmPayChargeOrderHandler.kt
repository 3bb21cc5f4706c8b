/*
 * Handles a confirm-pay charge order query result. For some cases it stops the view model's
 * countdown, sets payment success to false, clears the server date, and then either resets the
 * charge mode, polls for the order result, or stops the order. The branch depends on whether a
 * resultKey is present, on the view model's charge method, and on the order status.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider

/**
 * 确认支付充电订单查询结果回调
 */
internal class ConfirmPayChargeOrderHandler(
    private val launchScope: CoroutineScope,
    private val model: ConfirmPaymentCarChargeViewModel,
) : (ConfirmPayQueryChargeOrdersResult?) -> Unit {

    override fun invoke(result: ConfirmPayQueryChargeOrdersResult?) {
        // A null result does nothing.
        result?.apply {
            if (resultKey != null) {
                model.stopCountdown()
                model.isPaySuccessLiveData.value = false
                model.clearServerDate()
                // With a resultKey, charge method 1 resets the mode, and any other method polls by
                // that key.
                if (model.getChargeMethod() == 1) {
                    ChargeDetailServiceProvider.resetChargeMode()
                } else {
                    model.startOrderResultPolling(resultKey, "")
                }
            } else {
                // Without a resultKey, only status 2 or 6 is acted on, and a null order is
                // ignored.
                order?.apply {
                    if (this.status == 2) {
                        model.stopCountdown()
                        model.isPaySuccessLiveData.value = false
                        model.clearServerDate()
                        // A null orderNum is sent as an empty string.
                        ChargeDetailServiceProvider.stopOrderWithModeCheck(
                            this.orderNum
                                ?: "")
                    } else if (this.status == 6) {
                        // Status 6 with any other charge method leaves everything unchanged.
                        if (model.getChargeMethod() == 1) {
                            model.stopCountdown()
                            model.isPaySuccessLiveData.value = false
                            model.clearServerDate()
                            ChargeDetailServiceProvider.resetChargeMode()
                        }
                    }
                }
            }
        }
    }
}
