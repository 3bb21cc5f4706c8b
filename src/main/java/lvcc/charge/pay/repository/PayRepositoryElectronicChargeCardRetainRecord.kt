/*
 * Fetches the card retention record for a user ID from the charge API service and returns the
 * response as is.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获得卡留存记录
 */
internal suspend fun electronicChargeCardRetainRecord(userId: String): BaseResponse<Any>{
    return ApiManager.chargeApiService().electronicChargeCardRetainRecord(userId)
}
