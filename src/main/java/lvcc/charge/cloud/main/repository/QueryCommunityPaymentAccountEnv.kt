/*
 * Forwards estateId and simId, in that order, to the estate API's community payment account query;
 * the response data may be null.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryCommunityPaymentAccountEnv(estateId: String, simId: String): BaseResponse<ChargingCardAvailableEnvConfig?> {
    return ApiManager.instance.estateApi().queryCommunityPaymentAccountEnv(estateId, simId)
}
