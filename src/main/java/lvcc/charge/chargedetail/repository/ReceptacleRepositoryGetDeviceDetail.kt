/*
 * Fetches cabinet details for a device by SIM ID and map type through the second charge API's
 * switch-cabinet status call.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.CabinetInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getDeviceDetail(simId: String, mapType: String): BaseResponse<CabinetInfo> {
    val api = ApiManager.getChargeApi2()
    return api.getSwitchCabStatus(simId,mapType)
}
