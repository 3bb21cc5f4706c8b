/*
 * Asks the charge API for the charge orders awaiting payment confirmation and returns its wrapped
 * result as is.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryConfirmPayChargeOrders(
    userId: String,
    simId: String,
    portNum: String,
    timestamp: String
): BaseResponse<ConfirmPayQueryChargeOrdersResult> {
    // The four arguments are forwarded to getOrderInfo in the order they were received, so callers
    // must not swap them.
    return ApiManager.Companion.getChargeApi().getOrderInfo(userId, simId, portNum, timestamp)
}
