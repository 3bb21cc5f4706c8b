/*
 * On a successful pay way config, stores the pay type list on the model and publishes the
 * safe-charge action view info.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取充电支付方式配置成功，加工充电支付方式配置。
 */
class PayWayConfigCollector(
    private val model: CarPilePayViewModel
) : FlowCollector<EnterPaymentConfigInfo> {
    override suspend fun emit(value: EnterPaymentConfigInfo) {
        //充电支付方式配置成功
        model.customPayInfos = value.payTypeList
        model.safeChargeConfigData.value = value.safeChargeActionViewInfo
        // Set last, after customPayInfos already holds the new list.
        model.chargePayInfoData.value = model.chargePayInfo
    }
}
