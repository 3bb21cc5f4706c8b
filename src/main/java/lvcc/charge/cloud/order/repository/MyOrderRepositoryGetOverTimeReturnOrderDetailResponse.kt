package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.getOverTimeReturnOrder(orderNo: String):
        BaseResponse<OverTimeReturnOrderResponse> {
    // This call goes through overTimeReturnApi, not apiService like the other order requests.
    return ApiManager.instance.overTimeReturnApi().getOverTimeReturnOrder(orderNo)
}
