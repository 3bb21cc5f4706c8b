/*
 * Flow collector for coupon info that resets the view model's agreement flag to false and
 * publishes the two coupon lists.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo

// 优惠券信息收集器
class InsuranceCouponCollector(
    private val viewModel: ConfirmPaymentCarChargeViewModel
) : FlowCollector<CustomChargeCouponInfo> {

    override suspend fun emit(value: CustomChargeCouponInfo) {
        viewModel.agreementLiveData.value = false
        // A null list becomes an empty ArrayList, so this collector never publishes null to either
        // coupon holder.
        viewModel.couponListLiveData.value = value.safeChargeCouponList ?: ArrayList()
        viewModel.couponType.value = value.yearSafeChargeCouponList ?: ArrayList()
    }
}
