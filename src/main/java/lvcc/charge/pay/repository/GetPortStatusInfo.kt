/*
 * Suspending call that asks the second charge API client for one device port's status.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getPortStatusInfo(simId: String, portNum: Int): BaseResponse<ChargePortInfo> {
    // The port number is sent as its decimal string, so port 3 goes out as "3".
    return ApiManager.chargeApi2().getDevicePortStatus(simId, portNum.toString())
}
