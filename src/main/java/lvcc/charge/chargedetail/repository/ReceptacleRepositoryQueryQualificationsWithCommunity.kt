/*
 * Fetches the company qualification configuration for an estate id from the charge API and returns
 * the response exactly as received.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 按小区查询资质配置
 */
suspend fun queryQualificationsWithCommunity(estateId: Int): BaseResponse<QualificationsConfigInfo> {
    return ApiManager.chargeApi2().getCompanyQualification(estateId)
}
