/*
 * Collects flows[i] into a shared channel through a ChannelFlowEmitter given index i, with a
 * countdown shared by all collectors.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class MergedFlowCollector(
    private val flows: Array<ValueFlow<*>>,
    private val i: Int,
    private val remaining: AtomicInteger,
    private val channel: MessageChannel,
) {
    suspend fun collectFlow() {
        // Because the decrement sits in finally, the count drops even when collection fails or is
        // cancelled.
        try {
            flows[i].collect(ChannelFlowEmitter(channel, i))
        } finally {
            // The last flow to finish closes the shared channel.
            if (remaining.decrementAndGet() == 0) channel.close(null)
        }
    }
}
