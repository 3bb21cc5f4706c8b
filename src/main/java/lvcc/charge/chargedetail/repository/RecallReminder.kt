/*
 * Suspending extension that forwards a recall-reminder request for a SIM id and business type to
 * the charge API service.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 召回提醒弹窗
 */
suspend fun ReceptacleRepository.recallReminder(
    simId: String,
    businessType: Int
): BaseResponse<Any> {
    // The service takes the business type as text, so an Int such as 2 is sent as "2"; simId
    // passes unchanged.
    return ApiManager.getChargeApiService().recallReminder(simId, businessType.toString())
}
