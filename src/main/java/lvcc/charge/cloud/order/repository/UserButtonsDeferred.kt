/*
 * Runs the user buttons request through requestResponseWithCatch and substitutes a failed response
 * when that yields null.
 */
package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun MyOrderRepository.userButtonsDeferred(scope: CoroutineScope): BaseResponse<List<UserButtonInfo>> {
    val userButtonResult = requestResponseWithCatch {
        userButtonsDeferredRequest()
    }
    // The fallback carries an empty list rather than null data, with code -1.
    return userButtonResult ?: BaseResponse(arrayListOf(), -1, "", false)
}
