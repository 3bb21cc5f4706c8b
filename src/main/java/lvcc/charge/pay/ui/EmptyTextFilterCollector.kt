package lvcc.charge.pay.ui

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only empty values to the downstream collector. */
internal class EmptyTextFilterCollector(
    private val collector: FlowCollector<String>,
    private val flow: EmptyTextFilterFlow
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Non-empty values return without emitting, so downstream sees only cleared text, possibly
        // several times.
        if (value.isEmpty()) {
            collector.emit(value)
        }
    }
}
