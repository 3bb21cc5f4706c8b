/*
 * Requests the overtime-return order details for one order number from the order API and returns
 * the wrapped response unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun overTimeReturnOrderDetailRequest(
    orderNum: String
): BaseResponse<OverTimeReturnOrderResponse> {
    return ApiManager.getOrderApi().getOverTimeReturnOrder(
        orderNum = orderNum
    )
}
