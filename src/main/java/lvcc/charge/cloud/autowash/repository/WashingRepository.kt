/*
 * Wraps two wash-order API calls as Result values: finishing an order by id, and fetching the
 * current washing order info mapped through WashingMapper. Both calls go through
 * requestResponseWithCatch, so a missing response counts as a failure. The info fetch is a cold
 * flow that runs on the IO dispatcher each time it is collected.
 */
package lvcc.charge.cloud.autowash.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lvcc.charge.cloud.autowash.mapper.WashingMapper
import unnamed.DispatcherProvider
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.WashingOrderInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

class WashingRepository : BaseRepository() {

    val mapper = WashingMapper()

    suspend fun finishWashingOrder(orderId: String?): Result<Int> {
        // A null orderId is sent as an empty string, so the request is always made.
        val response =
            requestResponseWithCatch { ApiManager.getApiService().finishOrder(orderId ?: "", null) }
        return if (response != null && response.isSuccess()) {
            Result.Success(response.code)
        } else {
            // When no response came back at all, the error code falls back to -1 and the message
            // is null.
            Result.Error(response?.code ?: -1, response?.message)
        }
    }

    suspend fun getWashingCarOrderInfo(): Flow<Result<WashingOrderInfo>> = flow {
        val response = requestResponseWithCatch { ApiManager.getApiService().getWashingCarOrderInfo() }
        if (response != null && response.isSuccess()) {
            // The mapper receives response.data as it is, so a successful response always emits a
            // Success.
            emit(Result.Success(mapper.map(response.data)))
        } else {
            emit(Result.Error(response?.code ?: -1, response?.message))
        }

    }.flowOn(DispatcherProvider.io())
}
