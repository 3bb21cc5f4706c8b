/*
 * Fetches no-worries charge orders, filtered by the provider's business type.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.order.NoWorriesOrderInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.CurrentPage

/**
 * 无忧充电
 * */
suspend fun MyOrderRepository.noWorriesCharge(): BaseResponse<NoWorriesOrderInfo> {
    // A null result falls back to BaseResponse(null, -1, "", false).
    return requestResponseWithCatch {
        // The business type and CurrentPage.pageSize() are read on each call, and the two middle
        // arguments are fixed at 1.
        ApiManager.noWorriesApi().noWorriesCharge(ChargePileServiceProvider.getBusinessType(), 1, 1, CurrentPage.pageSize())
    } ?: BaseResponse(null, -1, "", false)
}
