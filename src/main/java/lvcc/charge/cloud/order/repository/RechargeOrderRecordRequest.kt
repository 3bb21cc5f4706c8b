/*
 * Requests one page of recharge orders from the charge API; page and limit arrive as strings and
 * are passed on without conversion.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.RechargeOrderData
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun rechargeOrderRecordRequest(
    page: String,
    limit: String
): BaseResponse<RechargeOrderData> {
    return ApiManager.getChargeApi().getRechargeOrderList(
        page = page,
        limit = limit
    )
}
