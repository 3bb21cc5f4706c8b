/*
 * Suspending pass-through that fetches a port's detail from the second charge API client,
 * forwarding sim id, map type, charge type tag and entrance unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getPortDetail(simId: String, mapType: Int, chargeTypeTag: Int, appEntrance: Int): BaseResponse<ChargePortDetailResponse> {
    return ApiManager.chargeApi2().getPortDetail(simId, mapType, chargeTypeTag, appEntrance)
}
