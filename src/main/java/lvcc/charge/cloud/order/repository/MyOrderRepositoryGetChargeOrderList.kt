/*
 * Requests one page of charge orders from the charge API, filtered by status list, date range and
 * order type list, and returns the wrapped response unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.getChargeOrderList(
    page: Int,
    statusList: Array<String>,
    dateRange: String,
    orderTypeList: Array<String>
):
        BaseResponse<ChargeOrderInfo> {
    return ApiManager.getChargeApi().getChargeOrderList(
        page = page,
        statusList = statusList,
        dateRange = dateRange,
        orderTypeList = orderTypeList
    )
}
