/*
 * Queries electronic card orders to learn whether any exist.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.MyElectronicOrderListInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

//  获取是否有电子卡订单
suspend fun MyOrderRepository.electronicCardOrderDeferred(): BaseResponse<MyElectronicOrderListInfo> {
    // A null from requestResponseWithCatch is replaced by BaseResponse(null, -1, "", false), so
    // callers never receive null.
    return requestResponseWithCatch {
        ApiManager.electronicCardApi().getElectronicCardOrders(1, 1, 0)
    } ?: BaseResponse(null, -1, "", false)
}
