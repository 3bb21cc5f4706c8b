/*
 * Emits the Loading state into a collector of overtime-return order results and emits nothing
 * else.
 */
package lvcc.charge.cloud.order.repository

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderModel

internal suspend fun FlowCollector<Result<OverTimeReturnOrderModel>>.emitOverTimeReturnLoading() {
    emit(Result.Loading)
}
