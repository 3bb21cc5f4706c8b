/*
 * Fetches the charge-insurance button configuration for a SIM ID from the charge API service and
 * hands the response back unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargeInsuranceBtnConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  获取充电保障按钮配置
 */
internal suspend fun getChargeBtnConfig(
    simId: String
): BaseResponse<ChargeInsuranceBtnConfig> {
    return ApiManager.chargeApiService().getChargeBtnConfig(simId)
}
