/*
 * Fetches the tool button list through the repository.
 */
package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 工具按钮
 */
internal class UserButtonsBlock(private val repository: HomeRepository) {
    /**
     * Null from the repository becomes a failure response with an empty list, so the data can be
     * iterated without a null check.
     */
    suspend operator fun invoke(scope: CoroutineScope) = repository.requestResponseWithCatch(
        UserButtonsCallBlock()
    ) ?: BaseResponse(data = arrayListOf(), code = -1, message = "", success = false)
}
