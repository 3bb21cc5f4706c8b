/*
 * Passes a SIM id to the charge API's device-type check and returns its Boolean-typed response
 * untouched.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun checkDeviceByType(simId: String): BaseResponse<Boolean> {
    return ApiManager.instance.chargeApi().checkDeviceByType(simId)
}
