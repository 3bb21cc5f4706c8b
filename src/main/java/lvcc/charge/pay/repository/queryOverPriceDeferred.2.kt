package lvcc.charge.pay.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * Runs getOverPrice through repository.requestResponseWithCatch, unlike queryOverPrice, which
 * calls the same endpoint directly with the same arguments.
 */
internal suspend fun CoroutineScope.queryOverPriceDeferred(
    repository: PayRepository,
    overPriceStandardId: Int,
    simId: String
): BaseResponse<TimeOutOccupationResponse> {
    val response =
        repository.requestResponseWithCatch {
            ApiManager.Companion.getChargeApi().getOverPrice(overPriceStandardId, simId)
        }
    return response
}
