/*
 * Suspending pass-through that asks the charge API for one month card's price by its numeric id.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.MonthCardPriceInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun getMonthCardPriceInfo(id: Int): BaseResponse<MonthCardPriceInfo?> {
    return ApiManager.chargeApi().getMonthCardPrice(id)
}
