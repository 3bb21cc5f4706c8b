/*
 * Requests the user's button info list from the user button API and returns its response
 * unchanged.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getUserButtonInfoList(): BaseResponse<List<UserButtonInfo>> {
    return ApiManager.getUserButtonApi().getUserButtonInfoList()
}
