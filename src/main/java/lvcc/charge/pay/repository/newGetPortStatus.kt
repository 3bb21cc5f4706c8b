/*
 * Gets one port's status from the second charge API; the port number is sent as a string.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun newGetPortStatus(simId: String, portNum: Int): BaseResponse<ChargePortInfo> =
    ApiManager.getChargeApi2().getDevicePortStatus(simId, "$portNum")
