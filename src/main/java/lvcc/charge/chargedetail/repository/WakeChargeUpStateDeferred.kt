package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 唤醒充电设备状态
 * @param deviceId 充电设备ID
 */
suspend fun ReceptacleRepository.wakeChargeUpStateDeferred(deviceId: Int): BaseResponse<*>? =
    requestResponseWithCatch { wakeChargeUpStateRequest(deviceId) }
