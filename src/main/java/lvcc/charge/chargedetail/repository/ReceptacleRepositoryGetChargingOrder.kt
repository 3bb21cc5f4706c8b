/*
 * Lists the user's charging orders, passing the charge type tag and search type as given to the
 * second charge API client.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getChargingOrder(chargeTypeTag: Int, searchType: Int): BaseResponse<List<ChargingDataInfo>> {
    val chargeApi = ApiManager.getChargeApi2()

    return chargeApi.getChargingOrders(chargeTypeTag, searchType)
}
