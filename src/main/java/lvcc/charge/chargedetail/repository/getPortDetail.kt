/*
 * Fetches charge port detail by passing all four arguments, unchanged and in order, to the
 * ApiManager.getChargeApi2() client and returning its BaseResponse as is.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getPortDetail(simId : String, mapType : Int, chargeTypeTag : Int, appEntrance : Int): BaseResponse<ChargePortDetailResponse> {
    return ApiManager.getChargeApi2().getPortDetail(simId, mapType, chargeTypeTag, appEntrance)
}
