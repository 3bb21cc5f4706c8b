/*
 * Builds the coupon, insurance and safe-charge view state for the selected pay way code and emits
 * it once on payWayFlow. Each branch reads the current selections from the view model. Code 1 and
 * unlisted codes work out coupon availability from promo, coupon and amount state. The other
 * listed codes force most flags off and mark coupons as applied when the order is exempt, a member
 * is selected or insurance is chosen.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo

import unnamed.AppConfig

// Body of the coroutine launched by PayViewModel.getPayMoney
internal class PayWayVisibilityUpdater(
    private val selectPayWay: Int,
    private val viewModel: PayViewModel,
) {
    suspend fun update() {
        // 根据当前支付方式，更新券控件显示 & 状态
        when (selectPayWay) {
            1 -> {
                // Here membership counts only when it is both selected and available, unlike in
                // the default branch.
                val insuranceSelect =
                    (viewModel.isMemberSelected() && viewModel.isMemberAvailable) || viewModel.getSelectedInsurance() != null
                // The amount is compared as a double, so an amount of 0 makes the first coupon
                // flag false.
                val payAmount = viewModel.getPayAmount().toDouble()

                // The first flag also needs pay config type 0. The second flag is false for a null
                // list, because the elvis turns null into 0 before the > 0 check. The safe-charge
                // view shows only when the use case exists and allows this pay way, and never
                // while membership or insurance is chosen.
                viewModel.payWayFlow.emit(
                    CustomPayWayViewInfo(
                        selectPayWay,
                        viewModel.isPromoEnabled() && AppConfig.getPayConfigType() == 0 && viewModel.isCouponUsable() && payAmount > 0,
                        viewModel.getSelectedCouponIndex() >= 0 && viewModel.getCouponList()?.size ?: 0 > 0,
                        couponCountVisible = false,
                        isCouponApplied = insuranceSelect || viewModel.isCouponApplied,
                        showSafeChargeActionViewStatus = viewModel.sortConfigUseCase?.isSafeChargeActionAvailable(selectPayWay) == true && !insuranceSelect
                    )
                )
            }

            5 -> {

                viewModel.payWayFlow.emit(
                    CustomPayWayViewInfo(
                        selectPayWay,
                        couponCountVisible = false,
                        couponCountAvailable = false,
                        insuranceCountAvailable = false,
                        isCouponApplied = viewModel.isExempt() || viewModel.getSelectedInsurance() != null
                    )
                )
            }

            9, 23 -> {
                // The coupon count shows only when credit is enabled and the order is not exempt.
                viewModel.payWayFlow.emit(
                    CustomPayWayViewInfo(
                        selectPayWay,
                        couponCountAvailable = false,
                        insuranceCountAvailable = false,
                        couponCountVisible = viewModel.isCreditEnabled() && !viewModel.isExempt(),
                        isCouponApplied = viewModel.isExempt() || viewModel.getSelectedInsurance() != null
                    )
                )
            }

            30, 33, 34 ->  {
                viewModel.payWayFlow.emit(
                    CustomPayWayViewInfo(
                        selectPayWay,
                        couponCountVisible = false,
                        couponCountAvailable = false,
                        insuranceCountAvailable = false,
                        isCouponApplied = viewModel.isMemberSelected() || viewModel.getSelectedInsurance() != null
                    )
                )
            }

            35 -> {
                val payAmount = viewModel.getPayAmount().toDouble()
                // The first flag follows balance enablement and a positive amount; the second is
                // always false here.
                viewModel.payWayFlow.emit(
                    CustomPayWayViewInfo(
                        selectPayWay,
                        viewModel.isBalanceEnabled() && payAmount > 0,
                        false,
                        couponCountVisible = viewModel.isCreditEnabled() && !viewModel.isExempt(),
                        isCouponApplied = viewModel.isExempt() || viewModel.getSelectedInsurance() != null
                    )
                )
            }


            else -> {
                // Any membership selection counts here, without the availability check used for
                // pay way 1.
                val insurance =
                    viewModel.isMemberSelected() || viewModel.getSelectedInsurance() != null
                val payAmount = viewModel.getPayAmount().toDouble()

                // This matches pay way 1, except that the pay config type is not checked.
                viewModel.payWayFlow.emit(
                    CustomPayWayViewInfo(//默认
                        selectPayWay,
                        viewModel.isPromoEnabled() && viewModel.isCouponUsable() && payAmount > 0,
                        viewModel.getSelectedCouponIndex() >= 0 && viewModel.getCouponList()?.size ?: 0 > 0,
                        couponCountVisible = false,
                        isCouponApplied = insurance || viewModel.isCouponApplied,
                        showSafeChargeActionViewStatus = viewModel.sortConfigUseCase?.isSafeChargeActionAvailable(selectPayWay) == true && !insurance
                    )
                )
            }
        }
    }
}
