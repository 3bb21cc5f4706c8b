/*
 * Fetches no-worries order info for the current business type through the no-worries API, with the
 * call wrapped in requestResponseWithCatch.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.order.NoWorriesOrderInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.CurrentPage

/**
 * Always returns a response: if the wrapped call yields null, the caller gets a BaseResponse with
 * null data, -1 and false.
 */
suspend fun MyOrderRepository.noWorriesChargeDeferred(
): BaseResponse<NoWorriesOrderInfo> = requestResponseWithCatch {
    ApiManager.noWorriesApi().noWorriesCharge(
        ChargePileServiceProvider.getBusinessType(),
        1,
        1,
        CurrentPage.pageSize()
    )
} ?: BaseResponse(null, -1, "", false)
