/*
 * Copies each emitted payment page config into the view model's LiveData: the insurance charge
 * labels, the compulsory car-binding flag and the insurance hold dialog flag.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.PaymentPageConfigInfo

/**
 * queryPaymentChargeContextConfig 的结果收集器
 */
class PaymentConfigCollector(
    private val model: ConfirmPaymentCarChargeViewModel,
) : FlowCollector<PaymentPageConfigInfo> {
    /**
     * Writes with setValue, so emit must run on the main thread.
     */
    override suspend fun emit(value: PaymentPageConfigInfo) {
        // 获取保险充电标签
        model.getSafeChargeLabels().value = value.insuranceChargeLabelMap
        model.willingnessLiveData.value = value.isCompulsionBindCar
        model.insuranceEnabledLiveData.value = value.isShowInsuranceHoldDialog
    }
}
