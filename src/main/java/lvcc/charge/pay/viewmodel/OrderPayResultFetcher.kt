/*
 * Suspend supplier that asks the model's repository for the pay result under the captured key each
 * time it is invoked.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.network.response.BaseResponse

internal class OrderPayResultFetcher(
    private val model: PaymentViewModel,
    private val resultKey: String
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke(): BaseResponse<String> = model.repository.fetchPayResult(resultKey)
}
