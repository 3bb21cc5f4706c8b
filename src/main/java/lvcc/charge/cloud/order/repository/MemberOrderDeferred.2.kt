package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * A null result from requestResponseWithCatch becomes a failed response with null data and code
 * -1.
 */
suspend fun MyOrderRepository.memberOrderDeferred(
): BaseResponse<List<MemberShipOrderInfo>> = requestResponseWithCatch {
    memberOrderRequest()
} ?: BaseResponse(null, -1, "", false)
