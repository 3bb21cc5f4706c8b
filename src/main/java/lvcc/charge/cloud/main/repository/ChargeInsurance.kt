/*
 * Fetches charging insurance info for a business type, sending the Int type to the service as a
 * string.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun chargeInsurance(businessType: Int): BaseResponse<InsuranceChargeInfo> =
    ApiManager.instance.chargeApiService().getChargeInsurance(
        businessType = businessType.toString()
    )
