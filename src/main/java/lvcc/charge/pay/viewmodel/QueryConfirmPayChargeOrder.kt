/*
 * Fetches confirm-pay charge orders from payRepository. The request is identified by the login
 * token, pile code, current port number and queryKey.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询确认支付充电订单的 suspend 函数
 */
private suspend fun queryConfirmPayChargeOrder(viewModel: PayViewModel): BaseResponse<ConfirmPayQueryChargeOrdersResult> {
    // portNum reads the LiveData at call time, so it holds whatever PayResultCollector last stored
    // for ways 6 and 7, or its initial value.
    return viewModel.payRepository.getConfirmPayChargeOrders(
        token = LoginServiceProvider.getToken(),
        chargingNode = viewModel.pileCode,
        portNum = viewModel.portNumLiveData.value,
        serialNumber = viewModel.queryKey
    )
}
