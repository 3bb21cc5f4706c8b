/*
 * Fetches the insurance wake-up configuration for a device, business type and estate; the second
 * argument to getInsuranceWakeUpConfig is always the literal 1.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.insuranceWakeUpConfig(deviceId: Int, businessType : Int, estateId: Int): BaseResponse<ChargeInsurancePopCloseConfig?> {
    return ApiManager.getChargeApiService().getInsuranceWakeUpConfig(deviceId, 1, businessType, estateId)
}
