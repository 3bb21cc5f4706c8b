/*
 * Reacts to each emitted pay-way state on the confirm-payment screen by choosing which insurance
 * and worry-free-travel views to show. A null state only hides insuranceView and stops. Otherwise
 * the state's actionBtn is stored on the activity first, and the branches and the log read it from
 * there. When the view model reports insurance active, only flBelieveCharge stays visible;
 * otherwise the action button, and for button 3 the pay way, choose between hiding views and
 * calling activity helpers. Each non-null emission ends with discount and insurance refreshes on
 * the activity, in a fixed order.
 */
package lvcc.charge.pay.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.Logger
import unnamed.hide
import unnamed.show

class PayWayStateCollector(private val activity: ConfirmPaymentCarChargeActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast accepts null, but any non-null value of another type throws ClassCastException.
        val payWayTypeViewState = value as CustomCarPilePayWayState?
        if (payWayTypeViewState == null) {
            val binding = activity.mBinding as ActivityConfirmPaymentCarChargeBinding
            binding.insuranceView.hide()
            return
        }
        // Stored before any branch because the when below and the log read activity.actionBtn, not
        // the state.
        activity.actionBtn = payWayTypeViewState.actionBtn
        val binding = activity.mBinding as ActivityConfirmPaymentCarChargeBinding
        val viewModel = activity.mViewModel as ConfirmPaymentCarChargeViewModel
        // The worry-free view is updated only when the params LiveData holds a value, and it gets
        // the state's pay way.
        viewModel.worryFreeParams.value?.let {
            val params = it as WorryFreeTravelParams
            val qzxcParams: WorryFreeTravelParams = params
            binding.worryFreeTravelView.setWorryFreeTravelState(qzxcParams, payWay = payWayTypeViewState.payWay)
        }
        // Insurance views depend on the action button and the pay way
        if (viewModel.isInsuranceActive()) {
            binding.flBelieveCharge.show()
            binding.insuranceView.hide()
            binding.clBusinessSafeCharge.hide()
            binding.flOnceInsurance.hide()
        } else {
            // 支付详情
            val chargePayInfo = viewModel.payInfoLiveData.value
            // An actionBtn of -1 skips the when and only runs checkMerchantsBearSafeCharge with
            // the current pay info.
            val i = activity.actionBtn
            if (i != -1) {
                when (i) {
                    1 -> {
                        binding.insuranceView.hide()
                        binding.layoutNotSafeInsuranceCloseModuleActionView.hide()
                        // 是否展示保险
                        if (payWayTypeViewState.isShowInsuranceMonthlyView) {
                            // Button 1 shows flOnceInsurance only when the state asks for the
                            // monthly view; otherwise its visibility is left as it was.
                            activity.updateSingleOnceInsurance()
                            binding.flOnceInsurance.show()
                        }
                    }
                    2 -> activity.checkMerchantsBearSafeCharge(chargePayInfo)
                    3 -> {
                        binding.flOnceInsurance.hide()
                        // Pay ways other than 9, 1 and 5 change nothing here beyond hiding
                        // flOnceInsurance.
                        when (payWayTypeViewState.payWay) {
                            9 -> {
                                binding.insuranceView.setVisibility(if (payWayTypeViewState.isShowInsuranceMonthlyView) View.VISIBLE else View.GONE)
                                binding.layoutNotSafeInsuranceCloseModuleActionView.hide()
                            }
                            1 -> {
                                activity.checkMerchantsBearSafeCharge(chargePayInfo)
                                // After the merchant check, the close-module view is hidden only
                                // when insurance is neither active nor paid from balance.
                                if (!viewModel.isInsuranceActive() && !viewModel.isInsuranceUsedBalance()) {
                                    binding.layoutNotSafeInsuranceCloseModuleActionView.hide()
                                }
                            }
                            5 -> if (viewModel.isInsuranceActive()) {
                                activity.updateInsuranceChargeStyle(binding, chargePayInfo)
                            } else {
                                binding.insuranceView.hide()
                                binding.layoutNotSafeInsuranceCloseModuleActionView.hide()
                            }
                        }
                    }
                    else -> {
                        // Any other non-negative button value hides both insurance panels.
                        binding.insuranceView.hide()
                        binding.flOnceInsurance.hide()
                    }
                }
            } else {
                activity.checkMerchantsBearSafeCharge(chargePayInfo)
            }
        }

        Logger.log("执行payWayTypeViewState 当前payWay=" + payWayTypeViewState.payWay + "action=" + activity.actionBtn)
        // These three refreshes run for every non-null state, whichever branch was taken; the null
        // path returns before reaching them.
        activity.updateDisCountUI()
        activity.checkFlInsuranceCharge()
        activity.chargeInsuranceUI(payWayTypeViewState.isShowInsuranceViewTag)
    }
}
