/*
 * Loads the payment page settings for a SIM id. It builds a request map from the current business
 * type and the SIM id, and the data source is called only when the returned flow is collected. The
 * response is mapped into a single emitted PaymentPageConfigInfo.
 */
package lvcc.charge.pay.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.common.model.custom.CommonPaymentPageConfigResponse
import lvcc.charge.cloud.common.model.custom.PaymentPageConfigInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import unnamed.PaymentOtherBasicConfigDataSource

class QueryPaymentPageConfigUseCase(val repo: PaymentOtherBasicConfigDataSource) {

    fun queryPaymentPageConfig(simID: String): Flow<PaymentPageConfigInfo> {
        val map = LinkedHashMap<String, String>()
        // The business type is read when this method is called, not when the flow is collected, so
        // every collection of one returned flow sends the same map.
        map["businessType"] = ChargePileServiceProvider.getBusinessType().toString()
        map["simId"] = simID
        // The flow is cold, so each collection repeats the load. Any exception from
        // loadPaymentPageConfig reaches the collector, and in that case nothing is emitted.
        return flow {
            val commonPaymentPageConfigResponse: CommonPaymentPageConfigResponse =
                repo.loadPaymentPageConfig(map)
            val paymentPageConfigInfo = PaymentPageConfigInfo()
            paymentPageConfigInfo.insuranceChargeLabelMap =
                commonPaymentPageConfigResponse.insuranceChargeLabelMap
            paymentPageConfigInfo.isCompulsionBindCar =
                commonPaymentPageConfigResponse.isCompulsionBindCar
            val showInsuranceHoldType = commonPaymentPageConfigResponse.showInsuranceHoldType
            // 兼容 "1.0" 这类带小数位的写法
            val value = showInsuranceHoldType?.let {
                // For example, "1" parses directly to 1, and "1.0" fails toIntOrNull, so its ".0"
                // is cut and "1" is parsed. "1.5" or "abc" give null, which leaves the dialog flag
                // false.
                it.toIntOrNull()
                    ?: if (it.endsWith(".0")) it.substring(0, it.length - 2).toIntOrNull() else null
            }
            paymentPageConfigInfo.isShowInsuranceHoldDialog =
                value == 1
            emit(paymentPageConfigInfo)
        }
    }
}
