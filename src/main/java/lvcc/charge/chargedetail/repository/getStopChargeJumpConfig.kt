/*
 * Reads the stop-charge jump setting from the agreement API, returned as a raw string.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getStopChargeJumpConfig(): BaseResponse<String> {
    return ApiManager.getAgreementApi().getStopChargeJumpConfig()
}
