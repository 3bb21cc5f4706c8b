/*
 * Fetches the finished-charge summary for one order by passing the order number unchanged to the
 * second charge API client.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getChargeOrderEndResult(orderNum: String): BaseResponse<ChargeFinishSimplifyInfo> {
    val api = ApiManager.getChargeApi2()
    return api.getChargeOrderEndResult(orderNum)
}
