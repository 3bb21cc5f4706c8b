/*
 * Queries the agreement API for feedback status inside requestResponseWithCatch.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * The fallback here holds null data, unlike the battery fallback's default object, so callers must
 * null-check data before using it.
 */
suspend fun HomeRepository.fetchFeedbackOpen(): BaseResponse<UserFeedBackResponse> {
    val res = requestResponseWithCatch {
        ApiManager.instance.agreementApi()
            .feedbackOpen()
    }
    // A failed request yields a failure response without data
    return res ?: BaseResponse<UserFeedBackResponse>(null, -1, "", false)
}
