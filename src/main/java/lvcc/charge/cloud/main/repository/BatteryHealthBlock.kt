/*
 * Runs the battery health call through the repository and returns its response.
 */
package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 电池健康
 */
internal class BatteryHealthBlock(private val repository: HomeRepository) {
    /**
     * Null from the repository becomes a failure response: data false, code -1.
     */
    suspend operator fun invoke(scope: CoroutineScope) = repository.requestResponseWithCatch(
        BatteryHealthCallBlock()
    ) ?: BaseResponse(data = false, code = -1, message = "", success = false)
}
