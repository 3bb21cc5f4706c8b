/*
 * Extends ReceptacleRepository with a suspending call that passes sim id, coordinates, map type
 * and positioning flag unchanged to the user-operate API.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 上报用户位置
 */
suspend fun ReceptacleRepository.updateUserLocation(simId: String, lat: String, lng: String, mapType: Int, positioningFlag: Int): BaseResponse<Any> {
    return ApiManager.asUserOperateApi().updateUserLocation(simId,lat,lng, mapType, positioningFlag)
}
