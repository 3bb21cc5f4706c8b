/*
 * Turns a coupon price failure into an error result, using the API error text for an ApiException
 * and the throwable message otherwise.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.network.error.ApiException

// Handles a failure of the coupon price flow in PayViewModel.getPayPriceUseCoupon
internal class CouponPriceErrorHandler(
    private val viewModel: PayViewModel,
) {
    suspend fun handle(e: Throwable) {
        if (e is ApiException) {
            viewModel.couponResultFlow.value =
                Result.Error(message = e.errMsg)
        } else {
            viewModel.couponResultFlow.value =
                Result.Error(message = e.message)
        }
        // Clearing the id drops any record id stored by an earlier success.
        viewModel.chargeCouponRecordId = ""
    }
}
