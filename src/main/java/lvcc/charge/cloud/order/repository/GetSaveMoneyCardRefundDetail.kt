/*
 * Fetches the stored-value card refund result for one order by suspending on the order API.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.SaveMoneyRefundInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取储值卡退款结果详情
 */
suspend fun saveMoneyCardRefundDetailRequest(orderNum: String?): BaseResponse<SaveMoneyRefundInfo> {
    // The API's BaseResponse is returned directly, with no mapping.
    return ApiManager.orderApi().getSaveMoneyCardRefundDetail(orderNum = orderNum)
}
