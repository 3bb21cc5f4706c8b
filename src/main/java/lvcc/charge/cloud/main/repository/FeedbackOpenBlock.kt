/*
 * Fetches the feedback switch response through the repository.
 */
package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 反馈开关
 */
internal class FeedbackOpenBlock(private val repository: HomeRepository) {
    /**
     * Null from the repository becomes a failure response with null data and code -1, so the
     * caller gets a response object either way.
     */
    suspend operator fun invoke(scope: CoroutineScope) = repository.requestResponseWithCatch(
        FeedbackOpenCallBlock()
    ) ?: BaseResponse(data = null, code = -1, message = "", success = false)
}
