/*
 * Suspends on the private pile API's checkBindPrivatePile call and returns the BaseResponse
 * without inspecting it.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.BindPrivatePile
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun isBindPrivatePile(): BaseResponse<BindPrivatePile> {
    return ApiManager.instance.privatePileApi().checkBindPrivatePile()
}
