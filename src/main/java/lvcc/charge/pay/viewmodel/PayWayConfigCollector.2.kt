/*
 * Applies the pay way config to the view model. It writes the hide-Wx flag into the cached pay
 * info and updates the coupon switch, pay type list and safe-charge state. It then adjusts the
 * default pay way for pay ways 5 and 35, and finally refreshes and republishes the pay info.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo

// Collects the pay way config in PayViewModel.getPayWayOrderConfig
class PayWayConfigCollector(
    private val viewModel: PayViewModel,
) : FlowCollector<EnterPaymentConfigInfo> {
    override suspend fun emit(value: EnterPaymentConfigInfo) {
        // 缓存支付方式配置并 更新可见性与状态
        val info = viewModel.getChargePayInfo()
        if (info != null) {
            info.hideWxPayment = value.isHideWxPayment
        }
        viewModel.systemFiledCouponSwitchFlow.value = value.isSystemFiledCouponSwitch

        viewModel.setPayTypeList(value.payTypeList)
        viewModel.setHideWxPayment(value.isHideWxPayment)
        // With no custom pay info, neither branch runs.
        if (viewModel.customPayInfo?.payWay == 5
        ) {

            viewModel.defaultPayWayState.value =
                viewModel.payConfigHelper.defaultPayInfo

        } else if (viewModel.customPayInfo?.payWay == 35) {
            viewModel.handleUnsupportedPay()

        }

        viewModel.getSafeChargeActionState().setValue(value.safeChargeActionViewInfo)

        viewModel.refreshPayState()
        // This is published after refreshPayState, so the flow carries the refreshed info,
        // including the hide-Wx flag set at the start.
        viewModel.chargePayInfoFlow.setValue(viewModel.getChargePayInfo())
    }
}
