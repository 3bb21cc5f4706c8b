/*
 * Runs the member coupon check for a payment. It shows loading, then builds a new repository and a
 * CheckMemberShipUseCase seeded with the view model's charge and insurance coupon lists. It then
 * collects the flow returned by applyCoupons. Flow errors go to loadMemberShipError and emitted
 * values to MemberShipCollector, and both get the same showLoading callback and view model.
 */
package lvcc.charge.pay.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import lvcc.charge.pay.repository.ChargeCouponApplyDiscountRepository
import lvcc.charge.pay.usecase.CheckMemberShipUseCase

/**
 * 加载会员信息
 */
private suspend fun loadMemberShip(
    showLoading: ((Boolean) -> Unit)?,
    viewModel: PayViewModel,
    payPrice: Ref.ObjectRef<String>,
    isInsurance: Int,
    payWay: Int,
    worryFreeBusinessType: Int,
) {
    // 显示加载提示
    showLoading?.invoke(true)
    // New instances on each call mean no state carries over between loads.
    val chargeCouponApplyDiscountRepository = ChargeCouponApplyDiscountRepository()
    val checkMemberShipUseCase = CheckMemberShipUseCase(chargeCouponApplyDiscountRepository,viewModel.chargeCouponList, viewModel.insuranceCouponList)
    // payPrice.element is read here, so the caller's current value becomes totalFee. catch is
    // placed before collect, so it only intercepts failures from applyCoupons upstream, not
    // exceptions thrown inside MemberShipCollector.
    checkMemberShipUseCase.applyCoupons(
        sessionKey = viewModel.sessionKey,
        userId = viewModel.userId,
        totalFee = payPrice.element,
        isChecked2 = isInsurance,
        payChannel = viewModel.payChannel,
        chargeType = viewModel.chargeType,
        memberLevel = viewModel.memberLevel,
        couponType = viewModel.couponType,
        valueIntRate = viewModel.pileRate,
        valueShortNum = viewModel.pileCode,
        rateRemark = viewModel.payCode,
        payWay2 = payWay,
        worryFreeBusinessType
    ).catch(
        loadMemberShipError(showLoading, viewModel)
    ).collect(
        MemberShipCollector(
        showLoading,
        viewModel
    )
    )
}
