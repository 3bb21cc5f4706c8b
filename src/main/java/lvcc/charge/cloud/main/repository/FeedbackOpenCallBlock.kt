/*
 * Adapts the agreement API's feedback open endpoint into a no-argument suspend function that
 * requestResponseWithCatch can run.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal class FeedbackOpenCallBlock : suspend () -> BaseResponse<UserFeedBackResponse> {
    override suspend fun invoke(): BaseResponse<UserFeedBackResponse> =
        ApiManager.agreementApi().feedbackOpen()
}
