/*
 * Fetches charging tips for one device by passing its ID unchanged to the second charge API
 * client.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargeTipsInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getChargeTips(deviceId: String): BaseResponse<ChargeTipsInfo> {
    val api = ApiManager.getChargeApi2()
    return api.getChargeTips(deviceId)
}
