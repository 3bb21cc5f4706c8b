/*
 * Fetches one page of an estate's nearby services, forwarding page, limit and the optional type
 * unchanged; both type and the response body may be null.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.StationMorePeripheralServiceBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getStationPeripheralServiceMoreInfo(
    estateId: String, page: Int, limit: Int, type: Int?,
): BaseResponse<StationMorePeripheralServiceBean?> {
    return ApiManager.getChargeApi2().getEstateNearbyServicePage(estateId, page, limit, type)
}
