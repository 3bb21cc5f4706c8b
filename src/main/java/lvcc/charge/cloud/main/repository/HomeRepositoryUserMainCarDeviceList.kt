package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 主页充电车列表
 */
internal suspend fun getUserMainCarDeviceList(lat: String, lng: String): BaseResponse<List<DeviceBean>> =
    ApiManager.deviceApi().userMainCarDeviceList(lat = lat, lng = lng)
