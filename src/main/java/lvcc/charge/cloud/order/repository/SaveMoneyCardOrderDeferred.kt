/*
 * Wraps the money card order request in requestResponseWithCatch and replaces a null outcome with
 * a failed response.
 */
package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun MyOrderRepository.saveMoneyCardOrderDeferred(scope: CoroutineScope): BaseResponse<List<SaveMoneyCardOrderInfo>> {
    val result = requestResponseWithCatch {
        saveMoneyCardOrderRequest()
    }
    // A null result becomes code -1, success false and null data.
    return result ?: BaseResponse(null, -1, "", false)
}
