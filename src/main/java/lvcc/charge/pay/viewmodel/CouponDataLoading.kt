/*
 * Emits Result.Loading into couponData only when requestPayPrice is true; otherwise nothing.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.Result

suspend fun emitCouponLoading(vm: PaymentViewModel, requestPayPrice: Boolean) {
    if (requestPayPrice) {
        vm.couponData.emit(Result.Loading)
    }
}
