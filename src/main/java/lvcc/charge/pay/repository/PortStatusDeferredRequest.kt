/*
 * Queries the device service for the status of one port on a device and returns the raw
 * BaseResponse of ChargePortInfo.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  获取端口状态
 */
suspend fun portStatusDeferredRequest(deviceId: String,portNum: Int):BaseResponse<ChargePortInfo>{
    // The port number is sent as its decimal string, so port 3 becomes "3".
    return ApiManager.getDeviceService()
            .getDevicePortStatus(
                    deviceId,
                    portNum.toString())
}
