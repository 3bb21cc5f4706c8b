/*
 * Fetches the charging card availability config for an estate and SIM through the common API,
 * handing its wrapped response back unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryCommunityPaymentAccountEnv(
    estateId: String,
    simId: String
): BaseResponse<ChargingCardAvailableEnvConfig> {
    return ApiManager.Companion.getCommonApi().getChargingCardAvailableEnvConfig(estateId, simId)
}
