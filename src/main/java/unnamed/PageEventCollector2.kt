package unnamed

import androidx.paging.PageFetcherSnapshot
import androidx.paging.SimpleProducerScope

class PageEventCollector2(
    val snapshot: PageFetcherSnapshot<*, *>,
    val scope: SimpleProducerScope<*>
) : suspend (CoroutineScopeX) -> Unit {

    // Forwards every event of the snapshot's page event channel to the producer scope.
    override suspend fun invoke(coroutineScope: CoroutineScopeX) {
        // Suspends until the channel's flow completes, passing each page event to the producer
        // scope in order.
        val flow = CoroutineUtils.asFlow(snapshot.pageEventCh)
        val downstreamOriginal = ScopeSendCollector(scope, 1)
        flow.collect(downstreamOriginal)
    }
}
