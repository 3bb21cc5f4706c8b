package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserHeadPendantPurchase
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取头像挂件购买信息
 */
internal suspend fun getHeadPendantPurchase(): BaseResponse<UserHeadPendantPurchase> =
    ApiManager.agreementApi().getHeadPendantPurchase()
