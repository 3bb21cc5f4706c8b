/*
 * Records that a recall reminder was shown by calling the charge API service with no arguments,
 * returning its response untouched.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.recordRecallReminder(): BaseResponse<*> {
    return ApiManager.getChargeApiService().recordRecallReminder()
}
