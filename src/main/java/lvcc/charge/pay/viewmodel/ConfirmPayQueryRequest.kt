/*
 * Wraps the charge-order query made after payment confirmation as a suspending call that takes no
 * arguments. The login token, the view model's simId and its current customPayInfos value are read
 * on each invocation, not at construction. Only the timestamp is fixed when the object is built.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.network.response.BaseResponse

/** 确认后查询充电订单请求 */
internal class ConfirmPayQueryRequest(
    private val viewModel: CarPilePayViewModel,
    private val timeStamp: String,
) : suspend () -> BaseResponse<ConfirmPayQueryChargeOrdersResult> {
    override suspend fun invoke(): BaseResponse<ConfirmPayQueryChargeOrdersResult> {
        return viewModel.repository.queryConfirmPayChargeOrders(
            LoginServiceProvider.getLoginToken(),
            viewModel.simId,
            viewModel.customPayInfos.value,
            timeStamp,
        )
    }
}
