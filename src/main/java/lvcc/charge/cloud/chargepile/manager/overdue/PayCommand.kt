/*
 * Runs one overdue payment as a command: it posts Loading, asks the handler for a result, and
 * turns that result or any thrown exception into the next state posted to the payment manager.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

import kotlinx.coroutines.delay

import lvcc.charge.cloud.common.model.custom.OverdueInfo

import unnamed.OverdueCommand
import unnamed.OverdueHandler
import unnamed.OverdueResult
import unnamed.OverdueState

/**
 * ✅ 支付命令
 */
class PayCommand(
    private val paymentManager: OverduePaymentManager,
    private val paymentExecutor: OverdueHandler,
    private val overdueInfo: OverdueInfo
) : OverdueCommand {

    override suspend fun execute() {
        paymentManager.postState(OverdueState.Loading)

        try {
            when (val result = paymentExecutor.calculateOverdue(overdueInfo)) {
                is OverdueResult.Launch -> {
                    // Done is posted only after a fixed 2000 ms pause following a Launch result;
                    // delay suspends the coroutine rather than blocking the thread.
                    delay(2000)
                    paymentManager.postState(OverdueState.Done)
                }
                is OverdueResult.Failure -> {
                    paymentManager.postState(OverdueState.Error(result.message))
                }
                // A null result posts nothing more, so Loading stays the last state posted.
                null -> Unit
            }
        } catch (e: Exception) {
            paymentManager.postState(OverdueState.Error("支付失败: ${e.message}"))
        }
    }
}
