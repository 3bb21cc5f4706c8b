/*
 * Emits the loading state into a flow of overtime return order results.
 */
package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderModel

suspend fun FlowCollector<Result<OverTimeReturnOrderModel>>.overTimeReturnOrderDetailLoading() {
    emit(Result.Loading)
}
