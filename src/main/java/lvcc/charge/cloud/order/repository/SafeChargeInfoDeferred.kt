/*
 * Requests insurance charge info for the current business type. If the wrapped call yields null, a
 * fallback response with null data and -1 is returned.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.safeChargeInfoDeferred(
): BaseResponse<InsuranceChargeInfo> = requestResponseWithCatch {
    // The business type is turned into its string form with toString() before it is passed.
    ApiManager.insuranceApi().getInsuranceChargeInfo(ChargePileServiceProvider.getBusinessType().toString())
} ?: BaseResponse(null, -1, "", false)
