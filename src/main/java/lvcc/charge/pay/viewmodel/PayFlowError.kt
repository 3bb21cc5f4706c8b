package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 支付请求流的异常处理，异常被忽略
 */
private suspend fun payFlowError(collector: FlowCollector<String>, error: Throwable) {
}
