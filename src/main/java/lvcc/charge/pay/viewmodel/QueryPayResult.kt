/*
 * Asks payRepository for the pay result identified by resultKey and returns the response as a raw
 * string in a BaseResponse.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 查询支付结果的 suspend 函数
 */
private suspend fun queryPayResult(viewModel: PayViewModel, resultKey: String): BaseResponse<String> {
    return viewModel.payRepository.getPayResult(resultKey)
}
