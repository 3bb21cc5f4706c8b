/*
 * Asks the money card API for saved money card orders, requesting page index 1 with a page size of
 * 1.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun saveMoneyCardOrderRequest():BaseResponse<List<SaveMoneyCardOrderInfo>> {
    val api = ApiManager.moneyCardApi()
    return api.saveMoneyCardOrder(
        pageIndex = 1,
        pageSize = 1
    )
}
