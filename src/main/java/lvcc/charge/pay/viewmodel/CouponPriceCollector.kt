/*
 * Applies a successful coupon price result to the pay view model. It stores the record id and
 * coupon info, publishes a success result and copies the pay-way support flag. When membership may
 * be shown, it also updates the member tag state.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.MemberUiState
import lvcc.charge.cloud.common.model.custom.Result

import unnamed.Logger

// Collects the coupon price result in PayViewModel.getPayPriceUseCoupon
class CouponPriceCollector(
    private val viewModel: PayViewModel,
) : FlowCollector<CustomApplyCouponInfo> {
    override suspend fun emit(value: CustomApplyCouponInfo) {
        viewModel.chargeCouponRecordId =
            value.chargeCouponRecordId
        viewModel.couponInfoFlow.value = value
        Logger.log(
            "充电优惠券计算接口请求"
        )
        viewModel.couponResultFlow.value =
            Result.Success(
                value
            )
        viewModel.isSupportPayWayUse =
            value.isSupportPayWayUse
        //会员标签的显示
        if (viewModel.shouldShowMemberShip()) {
            // The pay-way support flag set just above drives the member active price, and a
            // missing discount price becomes an empty string.
            viewModel.memberUiStateFlow.value =
                MemberUiState.Success(
                    value.isShowMemberShip,
                    value.isSupportPayWayUse, value.memberDiscountPrice ?: ""
                )

        }
    }
}
