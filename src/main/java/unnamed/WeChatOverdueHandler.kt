/*
 * Overdue handler that delegates to a WeChatPaymentStrategy it creates once, returning that
 * strategy's startPayment result unchanged.
 */
package unnamed

import lvcc.charge.cloud.chargepile.manager.overdue.WeChatPaymentStrategy
import lvcc.charge.cloud.common.model.custom.OverdueInfo

class WeChatOverdueHandler : OverdueHandler {

    private val strategy: OverdueStrategy = WeChatPaymentStrategy()

    override suspend fun calculateOverdue(overdueInfo: OverdueInfo): OverdueResult? {
        return strategy.startPayment(overdueInfo)
    }
}
