/*
 * Wraps the payment page config request in a cold flow: each time it is collected, it fetches the
 * config through useCase's paymentApi with the given params and emits only its paymentConfigList.
 */
package lvcc.charge.pay.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.common.model.custom.CommonPaymentPageConfigResponse
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import unnamed.BatteryCarElectronicPayContentUseCase

fun paymentConfigFlow(
    useCase: BatteryCarElectronicPayContentUseCase,
    params: LinkedHashMap<String, String>
): Flow<List<CustomElectronicTagInfo>> = flow {
    val payConfigData: CommonPaymentPageConfigResponse = useCase.paymentApi.getPaymentPageConfig(params)
    emit(payConfigData.paymentConfigList)
}
