/*
 * Requests one page of charge orders with fleet, user, owner and customer filters by forwarding
 * every argument by name to the charge API's fleet order-list call.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun carFleetChargeOrderListRequest(
    page: Int,
    statusList: Array<String>?,
    dateRange: String?,
    orderTypeList: Array<String>?,
    isFleetOrder: String?,
    userId: String?,
    ownerId: String?,
    bigCustomerId: String?
): BaseResponse<ChargeOrderInfo> {
    // The nullable filters are passed on as given, so nothing here drops, defaults or checks them.
    return ApiManager.getChargeApi().getCarFleetChargeOrderList(
        page = page,
        statusList = statusList,
        dateRange = dateRange,
        orderTypeList = orderTypeList,
        isFleetOrder = isFleetOrder,
        userId = userId,
        ownerId = ownerId,
        bigCustomerId = bigCustomerId
    )
}
