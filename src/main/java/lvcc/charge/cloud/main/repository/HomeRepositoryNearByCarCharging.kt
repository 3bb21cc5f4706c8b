package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 主页充电车
 *
 * 已登录时走设备接口，未登录时走免登录接口，其余参数使用接口默认值。
 *
 * @param lat 纬度
 * @param lng 经度
 * @param name 搜索文本
 * @param myLat 我的坐标纬度
 * @param myLng 我的坐标经度
 * @param distance 距离范围
 * @param page 页码
 * @param limit 每页数量
 * @param deviceFamily 设备类别，仅用于未登录时的请求
 */
internal suspend fun getNearByCarCharging(
    lat: String,
    lng: String,
    name: String,
    electricType: Int?,
    myLat: String,
    myLng: String,
    distance: String,
    freePark: Int?,
    page: Int,
    limit: Int,
    chargingCardType: Int?,
    deviceFamily: Int
): BaseResponse<List<DeviceBean>> = if (LoginServiceProvider.isLogin()) {
    // Logged-in requests send no deviceFamily. Here name is the third positional argument, after
    // lat and lng, so reordering those strings swaps the search text.
    ApiManager.deviceApi().nearByCarCharging(
        lat,
        lng,
        name,
        electricType = electricType,
        myLat = myLat,
        myLng = myLng,
        distance = distance,
        freePark = freePark,
        page = page,
        limit = limit,
        chargingCardType = chargingCardType
    )
} else {
    // Guest requests start with deviceFamily as a string. Name is passed by keyword, so only
    // deviceFamily, lat and lng rely on position.
    ApiManager.notTokenApi.nearByCarCharging(
        deviceFamily.toString(),
        lat,
        lng,
        electricType = electricType,
        myLat = myLat,
        myLng = myLng,
        distance = distance,
        freePark = freePark,
        name = name,
        page = page,
        limit = limit,
        chargingCardType = chargingCardType
    )
}
