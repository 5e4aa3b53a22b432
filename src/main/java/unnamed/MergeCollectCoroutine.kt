/*
 * Collects one flow of the array into the shared collector, tagging each value with the flow's
 * index. The shared counter lets the last flow to finish close the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun mergeCollect(flows: Array<DataFlow<Any?>>,
                         index: Int,
                         activeCount: AtomicInteger,
                         collector: ValueChannel<Any?>){
    try {
        flows[index].collect(IndexedValueCollector(collector, index))
    } finally {
        // The last flow to finish closes the channel
        if (activeCount.decrementAndGet() == 0) {
            collector.close(null)
        }
    }
}
