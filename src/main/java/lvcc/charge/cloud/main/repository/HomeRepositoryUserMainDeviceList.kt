package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 主页充电站列表
 */
internal suspend fun getUserMainDeviceList(): BaseResponse<List<DeviceBean>> =
    ApiManager.deviceApi().userMainDeviceList()
