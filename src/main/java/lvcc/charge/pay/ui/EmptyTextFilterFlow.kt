/*
 * Wraps an upstream string flow so that each collection passes only empty strings on to the given
 * collector, using EmptyTextFilterCollector.
 */
package lvcc.charge.pay.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyTextFilterFlow(
    private val upstream: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(EmptyTextFilterCollector(collector, this))
    }
}
