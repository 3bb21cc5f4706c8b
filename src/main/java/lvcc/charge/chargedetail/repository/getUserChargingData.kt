/*
 * Fetches the user's charging data from getChargingData with no arguments; the response body may
 * be null.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.UserChargingDataInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getUserChargingData(): BaseResponse<UserChargingDataInfo?> {
    return ApiManager.getChargeApi2().getChargingData()
}
