/*
 * Loads the services near an estate by handing estateId to getEstateNearbyServices on the
 * getChargeApi2() client and returning its list response unchanged.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.StationPeripheralServiceBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getStationPeripheralServiceInfo(estateId: String): BaseResponse<List<StationPeripheralServiceBean>> {
    return ApiManager.getChargeApi2().getEstateNearbyServices(estateId)
}
