/*
 * Suspending pass-through that fetches one month card's detail from the charge API by its user
 * card id string.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getMonthlyCardDetail(userCardId: String): BaseResponse<MonthCardInfo?> {
    return ApiManager.chargeApi().getEleCardDetailByUserCardId(userCardId)
}
