package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * startCharge 中流出错时的处理，忽略错误
 */
internal suspend fun handleStartChargeError(collector: FlowCollector<String>, e: Throwable) {

}
