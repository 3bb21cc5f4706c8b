/*
 * Fetches the stored-value card top-up result for one order by suspending on the order API.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.SaveMoneyCardPayDetailResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取储值卡充值结果详情
 */
suspend fun saveMoneyCardPayDetailRequest(orderNum: String?): BaseResponse<SaveMoneyCardPayDetailResponse> {
    // A null orderNum is passed on unchanged, with no check here.
    return ApiManager.orderApi().getSaveMoneyCardPayDetail(orderNum = orderNum)
}
