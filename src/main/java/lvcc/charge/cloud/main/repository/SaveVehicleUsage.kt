/*
 * Sends a vehicle purpose code to the charge API.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun saveVehicleUsage(purpose: Int): BaseResponse<Any> {
    // Business type is read from the provider on each call.
    return ApiManager.chargeApi().setCarPurpose(purpose, ChargePileServiceProvider.businessType())
}
