/*
 * Fetches the electronic card order list for MyOrderRepository.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.MyElectronicOrderListInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取电子卡订单
 * */
suspend fun MyOrderRepository.electronicCardOrder(): BaseResponse<MyElectronicOrderListInfo> {
    // A null result is replaced by BaseResponse(null, -1, "", false), so callers never receive
    // null.
    return requestResponseWithCatch { fetchBatteryCarOrderTabsInfoElectronicCardRequest() } ?: BaseResponse(null, -1, "", false)
}
