/*
 * Two failure paths for loading pay way config: each falls back to a default or helper pay type
 * list, then republishes the current charge pay info.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取充电支付方式配置失败。
 */
internal suspend fun CarPilePayViewModel.handlePayWayConfigError(
    collector: FlowCollector<EnterPaymentConfigInfo>,
    e: Throwable
) {
    setCustomPayInfos(payRepo.getDefaultPayTypeList())
    chargePayInfoData.value = chargePayInfo
}


// Handles a failure of the pay way config flow in PayViewModel.getPayWayOrderConfig
internal class PayWayConfigErrorHandler(private val viewModel: PayViewModel) {
    suspend fun handle() {
        // Pay state is refreshed after the list is set and before the charge info is republished.
        viewModel.setPayTypeList(viewModel.payConfigHelper.getPayTypes())
        viewModel.refreshPayState()
        viewModel.chargePayInfoFlow.value = viewModel.getChargePayInfo()
    }
}
