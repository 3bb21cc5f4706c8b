/*
 * Fetches yearly insurance configuration for a business type and SIM ID through
 * getChargeApiService, not the getChargeApi2 client that the other repository calls here use.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun ReceptacleRepository.getInsuranceYearlyConfig(businessType: Int, simId: String): BaseResponse<InsuranceYearlyConfig> {
    val api = ApiManager.getChargeApiService()
    return api.getInsuranceYearlyConfig(businessType, simId)
}
