/*
 * Asks the charge API for the status of one port on the device with the given sn, as a wrapped
 * integer.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryPortStatus(sn: String, portNum: Int): BaseResponse<Int> {
    return ApiManager.Companion.getChargeApi().getPortStatus(sn, portNum)
}
