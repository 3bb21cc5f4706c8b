/*
 * Fetches the car pile activity config through the repository.
 */
package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.CarPileActivityConfig
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 车桩活动
 */
internal class CarPileActivityBlock(private val repository: HomeRepository) {
    /**
     * Null from the repository becomes a failure response with null data and code -1.
     */
    suspend operator fun invoke(scope: CoroutineScope) = repository.requestResponseWithCatch(
        CarPileActivityCallBlock()
    ) ?: BaseResponse(data = null, code = -1, message = "", success = false)
}
