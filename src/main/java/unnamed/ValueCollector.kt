/*
 * Interface that joins y81 and b60 and adds a suspending emit, a non-suspending emit, a reset and
 * a subscription-count flow.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi

interface ValueCollector<T> : y81<T>, b60<T> {
    override suspend fun emit(value: T)
    fun tryEmitValue(value: T): Boolean
    @ExperimentalCoroutinesApi
    fun resetValue()
    fun getSubscriptionCount(): Flow2<Int>
}
