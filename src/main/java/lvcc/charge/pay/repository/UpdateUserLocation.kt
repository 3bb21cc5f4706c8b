/*
 * Passes the SIM id, string coordinates, map type and positioning flag unchanged to the agreement
 * API to update the user's location.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 更新用户位置
 */
internal suspend fun updateUserLocation(simId: String, lat: String, lng: String, mapType: Int, positioningFlag: Int): BaseResponse<Any> {
    return ApiManager.agreementApi().updateUserLocation(simId, lat, lng, mapType, positioningFlag)
}
