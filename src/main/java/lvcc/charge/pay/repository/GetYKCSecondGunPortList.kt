/*
 * Fetches device port status from the second charge API client, passing simId and a possibly null
 * portNum through unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getYKCSecondGunPortList(
    simId: String,
    portNum: Int?
): BaseResponse<List<YKCChargePortInfo>> {
    return ApiManager.chargeApi2().getCarDevicePortStatus(simId, portNum)
}
