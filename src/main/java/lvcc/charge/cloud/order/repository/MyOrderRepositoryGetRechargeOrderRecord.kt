/*
 * Requests one page of recharge order records from the charge API; page and limit are passed as
 * strings, and limit may be null.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.RechargeOrderData
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun MyOrderRepository.getRechargeOrderRecord(
    page: String,
    limit: String?
): BaseResponse<RechargeOrderData> =
    ApiManager.getChargeApi().getRechargeOrderList(page = page, limit = limit)
