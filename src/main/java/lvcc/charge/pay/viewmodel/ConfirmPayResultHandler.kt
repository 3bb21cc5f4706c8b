/*
 * Handles the result of the charge-order query made after confirmation and decides when polling
 * ends and what happens next. A non-null resultKey is checked before the order, so a result that
 * carries both takes the resultKey branch. Each branch that ends polling stops polling, sets
 * pollingActive to false and clears the pending order before it navigates or starts a timed task.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider

/** 确认后查询充电订单结果处理 */
internal class ConfirmPayResultHandler(
    private val scope: CoroutineScope,
    private val viewModel: CarPilePayViewModel,
) : (ConfirmPayQueryChargeOrdersResult?) -> Unit {
    override fun invoke(result: ConfirmPayQueryChargeOrdersResult?) {
        when {
            // A null result, or one with neither a resultKey nor an order, matches no branch and
            // leaves polling running.
            result?.resultKey != null -> {
                viewModel.stopPolling()
                viewModel.pollingActive.value = false
                viewModel.clearPendingOrder()
                if (viewModel.getChargeMethod() == 1) {
                    MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                    ChargeDetailServiceProvider.resetChargeMode()
                } else {
                    viewModel.timeTask(result.resultKey!!, null)
                }
            }
            result?.order != null -> {
                val order = result.order!!
                // Status 2 ends polling whatever the charge method is. Status 6 ends it only when
                // the charge method is 1. Any other status keeps polling.
                if (order.status == 2) {
                    viewModel.stopPolling()
                    viewModel.pollingActive.value = false
                    viewModel.clearPendingOrder()
                    ChargeDetailServiceProvider.stopOrderWithModeCheck(order.orderNum ?: "")
                } else if (order.status == 6) {
                    if (viewModel.getChargeMethod() == 1) {
                        viewModel.stopPolling()
                        viewModel.pollingActive.value = false
                        viewModel.clearPendingOrder()
                        MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
                        ChargeDetailServiceProvider.resetChargeMode()
                    }
                }
            }
        }
    }
}
