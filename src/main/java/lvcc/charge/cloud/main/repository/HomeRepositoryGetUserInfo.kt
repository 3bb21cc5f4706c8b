package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取用户信息
 */
internal suspend fun getUserInfo(): BaseResponse<UserInfo> = ApiManager.userApi().getUserInfo()
