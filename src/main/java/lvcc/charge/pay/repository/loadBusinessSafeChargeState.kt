/*
 * Calls checkMerchantBears on the second charge API for the given SIM id and returns its wrapped
 * response unchanged.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.BusinessSafeInfoResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun loadBusinessSafeChargeState(simId: String): BaseResponse<BusinessSafeInfoResponse> =
    ApiManager.getChargeApi2().checkMerchantBears(simId)
