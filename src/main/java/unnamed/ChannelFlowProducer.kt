package unnamed

import androidx.paging.ChannelFlowCollector
import androidx.paging.SimpleProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collects [flow] and hands each value to [producer] together with a collector
 * that sends into this producer scope.
 *
 * @param flow The source `Flow`.
 * @param producer Invoked for each value emitted by [flow].
 */
private suspend fun <T> SimpleProducerScope<T>.channelFlowProducer(
    flow: Flow<Any>,
    producer: suspend ChannelFlowCollector<T>.(Any) -> Unit
) {
    // One collector is reused for every value. Because collect waits for producer to finish, a
    // suspended send also pauses collection of the flow.
    val channelFlowCollector: ChannelFlowCollector<T> = ChannelFlowCollector(this)
    flow.collect { result: Any ->
        channelFlowCollector.producer(result)
    }
}
