package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.order.NoWorriesOrderInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.AccountHelper

/**
 * 无忧充电
 * */
suspend fun MyOrderRepository.noWorriesCharge(): BaseResponse<NoWorriesOrderInfo> {
    return requestResponseWithCatch {
        // Device type and user type are read at each call; a null result falls back to the code -1
        // response.
        ApiManager.orderApi().getNoWorriesOrders(ChargePileServiceProvider.deviceType(), 1, 1, AccountHelper.userType())
    } ?: BaseResponse(null, -1, "", false)
}
