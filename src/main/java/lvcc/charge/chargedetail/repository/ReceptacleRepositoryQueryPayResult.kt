/*
 * Looks up a payment outcome by its result key and passes the charge API's BaseResponse straight
 * through.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 *  查询支付结果
 */
suspend fun queryPayResult(resultKey: String): BaseResponse<String> {
    return ApiManager.chargeApi2().getChargeQueryResult(resultKey)
}
