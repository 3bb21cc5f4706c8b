/*
 * Collects insurance coupon calculation results. Each emitted value is stored as the coupon
 * detail, its record id is kept and a success result is published. When the member UI is enabled,
 * the member display fields are pushed as well.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.MemberUiState
import lvcc.charge.cloud.common.model.custom.Result
import unnamed.Logger

/**
 * @Description: 计算优惠券 结果回调
 */
class InsuranceCouponCollector(private val viewModel: PayViewModel) :
    FlowCollector<CustomApplyCouponInfo> {

    override suspend fun emit(value: CustomApplyCouponInfo) {
        viewModel.getInsuranceCouponDetail().setValue(value)
        // On failure, handleInsuranceCouponError resets this id to an empty string.
        viewModel.updateInsuranceCouponRecordId(value.insuranceCouponRecordId)
        viewModel.getInsuranceCouponResult().setValue(Result.Success(value))
        Logger.log("安心充电优惠券计算接口请求")
        // A null member discount price is shown as an empty string.
        if (viewModel.isMemberUiEnabled()) {
            //会员模块显示数据
            viewModel.getMemberUiState().setValue(
                MemberUiState.Success(
                    isShowMemberShip = value.isShowMemberShip,
                    isSupportPayWayUse = value.isSupportPayWayUse,
                    memberDiscountPrice = value.memberDiscountPrice ?: ""
                )
            )
        }
    }

}
