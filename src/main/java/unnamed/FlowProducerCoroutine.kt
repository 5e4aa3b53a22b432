package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Returns a coroutine block that opens the source's channel in its own scope and emits every element into [collector]. */
internal fun ChannelSource.flowProducer(collector: FlowCollector<Any?>): suspend CoroutineScope.() -> Unit = {
    collector.emitAll(produceChannel(this))
}
