/*
 * Fetches insurance charge info for the current device.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 放心充
 * */
suspend fun safeChargeInfo(): BaseResponse<InsuranceChargeInfo> {
    // Sends the device type as a string, with no requestResponseWithCatch wrapper, so exceptions
    // from the call reach the caller.
    return ApiManager.insuranceApi().getInsuranceChargeInfo(ChargePileServiceProvider.deviceType().toString())
}
