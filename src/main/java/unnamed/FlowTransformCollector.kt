package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowTransformCollector(
    private val value: Any?,
    private val flow: Flow<Any?>,
    private val transform: TripleFunction
) {
    // Emits the initial value first, then forwards the upstream flow through a collector sharing the same holder.
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        // The holder starts with the initial value so the forwarding collector sees it as the last
        // value.
        val holder = ValueHolder().apply { value = this@FlowTransformCollector.value }
        // Emitted before upstream collection starts, so downstream always receives it first.
        collector.emit(value)
        flow.collect(FlowTransform2(holder, transform, collector))
    }
}
