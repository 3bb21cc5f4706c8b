/*
 * Fetches the overtime return order for one order number from the order API and returns the
 * wrapped response without inspecting it.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.getOverTimeReturnOrder(orderNo: String):
        BaseResponse<OverTimeReturnOrderResponse> {
    return ApiManager.getOrderApi().getOverTimeReturnOrder(orderNo)
}
