/*
 * Suspending pass-through that fetches the list of pay extension records for a given pay type from
 * the charge API.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.PayExtensionInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getPayExtension(payType: Int): BaseResponse<List<PayExtensionInfo>> {
    return ApiManager.chargeApi().getPayExtension(payType)
}
