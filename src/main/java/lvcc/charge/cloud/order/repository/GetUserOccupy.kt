/*
 * Asks the charge API for the TimeoutOccupyInfo tied to one order.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * The order number is passed on unchecked, even if empty.
 */
suspend fun userOccupyRequest(orderNum: String): BaseResponse<TimeoutOccupyInfo> =
    ApiManager.chargeApi().getUserOccupy(orderNum)
