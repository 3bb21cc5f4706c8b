/*
 * Fetches the member order list from the order API, with both arguments fixed at 1.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取会员订单
 * */
suspend fun MyOrderRepository.memberOrder(): BaseResponse<MutableList<MemberShipOrderInfo>> {
    // A null result is replaced by BaseResponse(null, -1, "", false).
    return requestResponseWithCatch {
        ApiManager.orderApi().memberOrderList(1, 1)
    } ?: BaseResponse(null, -1, "", false)
}
