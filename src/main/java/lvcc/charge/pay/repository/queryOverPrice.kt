/*
 * Retrieves over-price data for a price standard id and SIM from the charge API; the suspending
 * call returns its wrapped response directly.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryOverPrice(
    overPriceStandardId: Int,
    simId: String
): BaseResponse<TimeOutOccupationResponse> {
    return ApiManager.Companion.getChargeApi().getOverPrice(overPriceStandardId, simId)
}
