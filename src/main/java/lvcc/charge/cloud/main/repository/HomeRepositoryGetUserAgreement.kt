package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取用户协议
 */
internal suspend fun getUserAgreement(): BaseResponse<Any> = ApiManager.chargeApi().getUserAgreement()
