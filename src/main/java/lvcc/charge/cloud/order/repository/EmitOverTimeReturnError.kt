/*
 * Emits a failed request into a collector of overtime-return order results: ExceptionHandler turns
 * the throwable into an exception, and its code and message are emitted together with it.
 */
package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderModel
import lvcc.charge.cloud.network.error.ExceptionHandler

internal suspend fun FlowCollector<Result<OverTimeReturnOrderModel>>.emitOverTimeReturnError(
    throwable: Throwable
) {
    val exception = ExceptionHandler.handleException(throwable)
    emit(Result.Error(exception.errCode, exception.errMsg, exception))
}
