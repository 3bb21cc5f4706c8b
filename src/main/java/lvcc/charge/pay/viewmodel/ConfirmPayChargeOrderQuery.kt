/*
 * Queries charge orders for the logged-in user. It uses the view model's device SIM id, sends the
 * current balance value as the predicted SOC, and uses the given timestamp as the start time.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.response.BaseResponse

class ConfirmPayChargeOrderQuery(
    private val viewModel: ConfirmPaymentCarChargeViewModel,
    private val timeStamp: String
) {

    /**
     * Returns the repository response unchanged, including null.
     */
    suspend fun query(): BaseResponse<ConfirmPayQueryChargeOrdersResult>? {
        val repository = viewModel.repository
        return repository.queryChargeOrders(
            uid = LoginServiceProvider.getUserId(),
            simId = viewModel.deviceSimId,
            predictionSoc = viewModel.balanceLiveData.value as String?,
            startTime = timeStamp
        )
    }
}
