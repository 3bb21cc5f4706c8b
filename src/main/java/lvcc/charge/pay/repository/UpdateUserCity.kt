/*
 * Sends the user's latitude and longitude to the agreement API to update the user's city; any
 * numeric type is accepted.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 更新用户所在城市
 */
internal suspend fun updateUserCity(lat: Number, lng: Number): BaseResponse<Any> {
    return ApiManager.agreementApi().updateUserCity(lat, lng)
}
