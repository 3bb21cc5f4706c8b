/*
 * Flow catch handler for coupon application that posts an error Result built from the exception
 * and clears the stored coupon record id.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.network.error.ApiException

internal class CouponApplyErrorHandler(private val model: PaymentViewModel) : suspend (FlowCollector<CustomApplyCouponInfo>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<CustomApplyCouponInfo>, error: Throwable) {
        // ApiException carries its server text in errMsg; any other throwable falls back to
        // message, which may be null.
        if (error is ApiException) {
            val msg = error.errMsg
            model.resultLiveData.value = Result.Error(message = msg)
        } else {
            model.resultLiveData.value = Result.Error(message = error.message)
        }
        // Runs after either branch, so every failure resets the record id to empty.
        model.updateCouponRecordId("")
    }
}
