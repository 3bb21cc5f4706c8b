/*
 * Requests one page of charge orders filtered by status list, date range and order type, passing
 * the arguments by name to the charge API's list call without changing them.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun chargeOrderListRequest(
    page: Int,
    statusList: Array<String>?,
    dateRange: String?,
    orderTypeList: Array<String>?
): BaseResponse<ChargeOrderInfo> {
    return ApiManager.getChargeApi().getChargeOrderList(
        page = page,
        statusList = statusList,
        dateRange = dateRange,
        orderTypeList = orderTypeList
    )
}
