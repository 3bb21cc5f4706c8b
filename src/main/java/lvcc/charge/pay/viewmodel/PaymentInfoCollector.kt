/*
 * Collects pile initialization info, publishing its prePayPrice as the balance and then the info
 * itself to the view model.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo

// 支付信息收集器：收集充电桩初始化信息并更新 LiveData
class PaymentInfoCollector(private val viewModel: ConfirmPaymentCarChargeViewModel) : FlowCollector<CustomCarPileInitializationInfo> {
    override suspend fun emit(value: CustomCarPileInitializationInfo) {
        viewModel.balanceLiveData.value = value.prePayPrice
        // The estate id is stamped on before posting, so observers of initializationInfoLiveData
        // receive it already filled.
        value.estateId = viewModel.currentEstateId
        viewModel.initializationInfoLiveData.value = value
    }
}
