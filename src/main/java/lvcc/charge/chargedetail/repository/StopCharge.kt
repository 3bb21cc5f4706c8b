/*
 * Asks the second charge API to stop charging on a device port for a given order and returns its
 * typed stop response.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.StopChargeResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 停止充电
 */
suspend fun ReceptacleRepository.stopCharge(
    deviceId: String,
    portNum: Int?,
    orderNum: String
): BaseResponse<StopChargeResponse> {
    // portNum may be null and is then passed on as null, while deviceId and orderNum go through
    // unchanged.
    return ApiManager.getChargeApi2().stopCharge(deviceId, portNum, orderNum)
}
