/*
 * Sends a stop-charge request to the charge API for a device, port and order.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.StopChargeResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * All three arguments are nullable and are passed on unchanged, nulls included.
 */
suspend fun stopChargeRequest(
    deviceId: String?,
    portNum: Int?,
    orderNum: String?
): BaseResponse<StopChargeResponse> {
    return ApiManager.chargeApi().stopCharge(deviceId, portNum, orderNum)
}
