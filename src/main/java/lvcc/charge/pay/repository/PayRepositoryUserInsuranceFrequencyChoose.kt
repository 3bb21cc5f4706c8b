/*
 * Forwards a business type and the user's choice to the charge API service and returns its raw
 * response.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun userInsuranceFrequencyChoose(businessType: Int, userChoose: Int): BaseResponse<Any> {
    return ApiManager.getChargeApiService().userInsuranceFrequencyChoose(businessType, userChoose)
}
