/*
 * Suspending pass-through that fetches the user feedback config from the agreement API client
 * rather than the charge client.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getUserFeedBackConfig(): BaseResponse<UserFeedBackResponse> {
    return ApiManager.agreementApi().getUserFeedBackConfig()
}
