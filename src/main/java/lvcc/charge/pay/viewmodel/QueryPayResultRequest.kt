/*
 * Passes the resultKey query to the view model's repository and returns its response unchanged.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.response.BaseResponse

/**
 * queryPayResult 的请求：按 resultKey 查询支付结果
 */
internal suspend fun queryPayResultRequest(
    model: ConfirmPaymentCarChargeViewModel,
    resultKey: String,
): BaseResponse<String> {
    return model.repository.queryPayResult(resultKey)
}
