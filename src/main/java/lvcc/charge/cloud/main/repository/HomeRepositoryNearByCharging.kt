/*
 * Fetches nearby charging stations, checking login state on every call to pick the device API or
 * the token-free API, with the same arguments sent either way.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 主页充电站
 *
 * 已登录时走设备接口，未登录时走免登录接口，其余参数使用接口默认值。
 *
 * @param lat 纬度
 * @param lng 经度
 * @param name 搜索文本
 */
internal suspend fun getNearByCharging(
    deviceFamily: String,
    lat: String,
    lng: String,
    name: String,
    userDeviceType: Int?,
    type: String
): BaseResponse<List<DeviceBean>> = if (LoginServiceProvider.isLogin()) {
    // Logged-in path, reached through a deviceApi() call.
    ApiManager.deviceApi().nearByCharging(
        deviceFamily,
        lat,
        lng,
        name,
        userDeviceType = userDeviceType,
        type = type
    )
} else {
    // Logged-out path: a change to the arguments above must be made here too, or the two states
    // will query differently.
    ApiManager.notTokenApi.nearByCharging(
        deviceFamily,
        lat,
        lng,
        name,
        userDeviceType = userDeviceType,
        type = type
    )
}
