/*
 * Loads one page of balance records for the bound user from the charge API, passing page and limit
 * through unchanged.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.CarFleetBalanceEntity
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun carFleetBalance(
    page: Int,
    limit: Int,
    bindUserId: String
): BaseResponse<CarFleetBalanceEntity> {
    return ApiManager.instance.chargeApi().getBigCustomerBalanceRecord(
        page,
        limit,
        bindUserId
    )
}
