/*
 * Two ways to fetch over-price data for a standard id and SIM: a direct chargeApi2 call, and a
 * CoroutineScope extension that runs the request through the repository's
 * requestResponseWithCatch.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * A null simId is sent as empty, and the response is returned unwrapped.
 */
internal suspend fun queryOverPriceDeferred(overPriceStandardId: Int, simId: String?) =
    ApiManager.chargeApi2().getOverPrice(overPriceStandardId, simId ?: "")


/**
 * Here simId must be non-null, the request goes through getChargeApi instead of chargeApi2, and
 * the declared result is nullable.
 */
internal suspend fun CoroutineScope.queryOverPriceDeferred(
    repository: PayRepository,
    overPriceStandardId: Int,
    simId: String
): BaseResponse<TimeOutOccupationResponse>? {
    val response =
        repository.requestResponseWithCatch {
            ApiManager.Companion.getChargeApi().getOverPrice(overPriceStandardId, simId)
        }
    return response
}
