/*
 * Requests an export of car charging order records filtered by status, date range, order type,
 * fleet flag and user, owner and big-customer ids.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/*
*   导出车充订单数据
* */
suspend fun exportCarChargeOrderRecord(
    statusList: Array<String>,
    dateRange: String,
    orderTypeList: Array<String>,
    isFleetOrder: String,
    userId: String,
    ownerId: String,
    bigCustomerId: String
): BaseResponse<*> {
    // Arguments bind by name, so reordering them cannot swap the same-typed strings.
    return ApiManager.instance.chargeApi2().exportCarChargeOrderRecord(
        statusList = statusList,
        dateRange = dateRange,
        orderTypeList = orderTypeList,
        isFleetOrder = isFleetOrder,
        userId = userId,
        ownerId = ownerId,
        bigCustomerId = bigCustomerId
    )
}
