package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取用户按钮信息列表
 */
internal suspend fun getUserButtonInfoList(): BaseResponse<List<UserButtonInfo>> =
    ApiManager.deviceApi().userButtonInfoList()
