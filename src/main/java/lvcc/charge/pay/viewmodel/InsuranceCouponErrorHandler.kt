/*
 * Coupon-flow failure handler that resets the view model to an empty state: both coupon lists
 * cleared and the agreement flag false.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo

// 优惠券错误处理器
class InsuranceCouponErrorHandler(
    private val viewModel: ConfirmPaymentCarChargeViewModel
) {
    /**
     * Its parameters match a Flow.catch action; neither the collector nor the throwable is used,
     * so nothing is re-emitted or rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<CustomChargeCouponInfo>, throwable: Throwable) {
        viewModel.couponListLiveData.value = ArrayList()
        viewModel.couponType.value = ArrayList()
        viewModel.agreementLiveData.value = false
    }
}
