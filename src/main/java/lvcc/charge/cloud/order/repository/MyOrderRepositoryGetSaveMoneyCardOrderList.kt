/*
 * Fetches save money card orders from the order API with page and limit taken from a parameter
 * object; a null param passes null for both.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderRequestParam
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun saveMoneyCardOrderListRequest(param: SaveMoneyCardOrderRequestParam?): BaseResponse<MutableList<SaveMoneyCardOrderInfo>> {
    return ApiManager.getOrderApi().getSaveMoneyCardOrderList(
        page = param?.page,
        limit = param?.limit
    )
}
