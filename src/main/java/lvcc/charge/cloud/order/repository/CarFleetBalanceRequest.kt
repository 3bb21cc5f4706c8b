package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 车队余额
 */
suspend fun carFleetBalanceRequest(
    page: Int,
    limit: Int,
    bindUserId: String
) = ApiManager.chargeApi().getBigCustomerBalanceRecord(page, limit, bindUserId)
