/*
 * Calls the charge API's total owner balance endpoint with no arguments and returns its response
 * typed as an overdue order bean.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryOverdueOrder(): BaseResponse<OverdueOrderBean> {
  return ApiManager.Companion.getChargeApi().getUserTotalOwnerBalance()
}
