/*
 * Asks the score API for score details for the given entranceType and returns the BaseResponse
 * untouched.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserScoreInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getUserScoreDetails(entranceType: Int): BaseResponse<UserScoreInfo> {
    return ApiManager.instance.scoreApi().getScoreDetails(entranceType)
}
