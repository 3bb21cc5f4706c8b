/*
 * Requests membership orders with page index 1 and page size 1, either directly or wrapped with a
 * null fallback.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun memberOrderRequest(): BaseResponse<MutableList<MemberShipOrderInfo>> {
    val pageIndex = 1
    val pageSize = 1
    return ApiManager.membershipApi.memberOrderList(
        pageIndex,
        pageSize,
    )
}

/**
 * A null from requestResponseWithCatch becomes BaseResponse(null, -1, "", false), as in
 * electronicCardOrderDeferred.
 */
suspend fun MyOrderRepository.memberOrderDeferred(
): BaseResponse<MutableList<MemberShipOrderInfo>> = requestResponseWithCatch {
    memberOrderRequest()
} ?: BaseResponse(null, -1, "", false)
