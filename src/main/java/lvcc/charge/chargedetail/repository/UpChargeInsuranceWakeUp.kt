/*
 * Reports a charge-insurance wake-up to the charge API service, passing the page type, the isPop
 * flag and the numeric device id unchanged as Ints.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.upChargeInsuranceWakeUp(
    pageType: Int,
    isPop: Int,
    deviceId: Int
): BaseResponse<*> {
    return ApiManager.getChargeApiService().upChargeInsuranceWakeUp(pageType, isPop, deviceId)
}
