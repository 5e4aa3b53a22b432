/*
 * Collects the paging snapshot's retry flow into a DelegatingCollector built with the message
 * channel and 10.
 */
package unnamed

import androidx.paging.PageFetcherSnapshot

class RetryFlowCollector(
    private val channel: MessageChannel,
    private val snapshot: PageFetcherSnapshot,
) {
    suspend fun collect() {
        snapshot.retryFlow.collect(DelegatingCollector(channel, 10))
    }
}
