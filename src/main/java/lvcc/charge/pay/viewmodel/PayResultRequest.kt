/*
 * Wraps the pay-result query for a fixed resultKey as a suspending call that takes no arguments,
 * delegating to the view model's repository.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.response.BaseResponse

/** 查询支付结果请求 */
internal class PayResultRequest(private val viewModel: CarPilePayViewModel, private val resultKey: String) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        return viewModel.repository.queryPayResult(resultKey)
    }
}
