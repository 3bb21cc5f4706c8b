/*
 * Fetches the button list from the user API; userButtonsDeferred wraps this call with
 * requestResponseWithCatch.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun userButtonsDeferredRequest(): BaseResponse<List<UserButtonInfo>> {
    val api = ApiManager.userApi()
    return api.getUserButtons()
}
