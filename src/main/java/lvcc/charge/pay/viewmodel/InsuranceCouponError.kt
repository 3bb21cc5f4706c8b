/*
 * Turns a failed coupon request into an error result, using the API's errMsg in preference to the
 * throwable's message. It then clears the stored coupon record id.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.network.error.ApiException

/**
 * @Description: 优惠券接口错误
 */
internal fun handleInsuranceCouponError(viewModel: PayViewModel, e: Throwable) {
    if (e is ApiException) {
        viewModel.getInsuranceCouponResult().setValue(Result.Error(errorMessage = e.errMsg))
    } else {
        viewModel.getInsuranceCouponResult().setValue(
            Result.Error(
                errorMessage = e.message
            )
        )
    }
    // The id is cleared for both kinds of error.
    viewModel.updateInsuranceCouponRecordId("")
}
