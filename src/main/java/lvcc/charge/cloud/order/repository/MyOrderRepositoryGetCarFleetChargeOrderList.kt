/*
 * Requests one page of fleet charge orders from the charge API, forwarding every filter unchanged
 * and returning the wrapped response as is.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.getCarFleetChargeOrderList(
    page: Int,
    statusList: Array<String>,
    dateRange: String,
    orderTypeList: Array<String>,
    isFleetOrder: String,
    userId: String,
    ownerId: String,
    bigCustomerId: String
): BaseResponse<ChargeOrderInfo> =
    ApiManager.getChargeApi().getCarFleetChargeOrderList(
        page = page,
        statusList = statusList,
        dateRange = dateRange,
        orderTypeList = orderTypeList,
        isFleetOrder = isFleetOrder,
        userId = userId,
        ownerId = ownerId,
        bigCustomerId = bigCustomerId
    )
