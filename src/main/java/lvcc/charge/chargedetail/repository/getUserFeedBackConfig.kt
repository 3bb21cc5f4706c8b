/*
 * Reads the user feedback configuration from the agreement API; the response body may be null, so
 * callers must check it.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getUserFeedBackConfig(): BaseResponse<UserFeedBackResponse?> {
    return ApiManager.getAgreementApi().getUserFeedBackConfig()
}
