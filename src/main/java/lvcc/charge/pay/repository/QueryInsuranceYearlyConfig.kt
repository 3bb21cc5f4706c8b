/*
 * Fetches the yearly insurance config for a business type and simId from the charge API.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.queryInsuranceYearlyConfig(businessType: Int, simId: String) =
    requestResponseWithCatch {
        ApiManager.chargeApiService.queryInsuranceYearlyConfig(businessType, simId)
    }
