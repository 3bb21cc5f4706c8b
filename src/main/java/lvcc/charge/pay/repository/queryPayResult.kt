/*
 * Makes one suspending charge API call that looks up the result for a result key, returning a
 * wrapped string.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun queryPayResult(resultKey: String): BaseResponse<String> {
    return ApiManager.Companion.getChargeApi().getChargeQueryResult(resultKey)
}
