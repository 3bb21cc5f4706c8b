/*
 * Queries the outcome of a stop-transaction request, identified by resultKey, and returns the
 * result as a string.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询停止交易结果
 */
internal suspend fun stopDealResult(resultKey: String): BaseResponse<String> {
    return ApiManager.carApi.stopDealResult(resultKey)
}
