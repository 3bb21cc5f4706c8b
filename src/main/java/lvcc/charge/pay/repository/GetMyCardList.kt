/*
 * Suspending call that fetches a list of month card records from the charge API with no arguments.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getMyCardList(): BaseResponse<List<MonthCardInfo>> {
    return ApiManager.chargeApi().getCardList()
}
