package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付流程出错时的回调。不做任何操作。
 */
internal suspend fun CarPilePayViewModel.handlePayError(collector: FlowCollector<String>, e: Throwable) {}
