/*
 * Turns a throwable into an app exception through ExceptionHandler and emits it, with its code and
 * message, as an error result on the overtime return order flow.
 */
package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderModel
import lvcc.charge.cloud.network.error.ExceptionHandler

suspend fun FlowCollector<Result<OverTimeReturnOrderModel>>.overTimeReturnOrderDetailError(e: Throwable) {
    val appException = ExceptionHandler.handleException(e)
    emit(Result.Error(appException.errCode, appException.errMsg, appException))
}
