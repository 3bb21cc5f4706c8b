/*
 * Applies a successful membership price result. It hides loading, then copies the pay-way flag and
 * both coupon record ids into the view model. It publishes the same value as coupon info and as
 * both the insurance and coupon success results.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.MemberUiState
import lvcc.charge.cloud.common.model.custom.Result

import unnamed.Logger

// Collects the membership price result in PayViewModel.loadMemberShip
class MemberShipCollector(
    private val showLoading: ((Boolean) -> Unit)?,
    private val viewModel: PayViewModel,
) : FlowCollector<CustomApplyCouponInfo>{
    override suspend fun emit(value: CustomApplyCouponInfo) {
        // Loading is hidden first, so it stays hidden even if a later step throws.
        showLoading?.invoke(false)
        Logger.log( "会员计算接口请求"
        )
        viewModel.isSupportPayWayUse =
            value.isSupportPayWayUse
        viewModel.insuranceCouponRecordId =
            value.insuranceCouponRecordId
        viewModel.chargeCouponRecordId =
            value.chargeCouponRecordId
        viewModel.couponInfoFlow.value = value
        viewModel.insuranceResultFlow.value =
            Result.Success(
                value
            )
        viewModel.couponResultFlow.value =
            Result.Success(
                value
            )

        // Member state changes only when shouldShowMemberShip allows it; otherwise it keeps its
        // previous value.
        if (viewModel.shouldShowMemberShip()) {
            viewModel.memberUiStateFlow.value =
                MemberUiState.Success(
                    showMemberTag = value.isShowMemberShip,
                    isShowMemberActivePrice = value.isSupportPayWayUse,
                    memberPrice = value.memberDiscountPrice ?: ""
                )
        }
    }

}
