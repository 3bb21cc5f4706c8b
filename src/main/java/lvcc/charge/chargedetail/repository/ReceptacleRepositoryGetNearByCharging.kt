/*
 * Searches for nearby charging devices, choosing one of two API clients by login state and passing
 * the same filters to both.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getNearByCharging(
    deviceFamily: String?,
    lat: String?,
    lng: String?,
    name: String?,
    userDeviceType: Int?,
    type: String
): BaseResponse<List<DeviceBean>> {
    // logged-in users query with their token, others through the token-free API
    return if (LoginServiceProvider.isLoggedIn()) {
        val carChargeApi = ApiManager.getCarChargeApi()
        carChargeApi.getNearbyDevices(deviceFamily, lat, lng, name, userDeviceType = userDeviceType, type = type)
    } else {
        val notTokenApi = ApiManager.notTokenApi
        // Here deviceFamily goes through toString(), so a null family is sent as the text "null",
        // while the logged-in branch passes the nullable value itself.
        notTokenApi.getNearbyDevices(deviceFamily.toString(), lat, lng, name, userDeviceType = userDeviceType, type = type)
    }
}
