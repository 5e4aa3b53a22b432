/*
 * Collects the shared downstream flow of a CachedPageEventFlow through a PageEventTransform and
 * hands the results to the given collector through a PageEventCollector. Each call creates a new
 * ScrollOwner whose lastEmitted starts at Int.MIN_VALUE, so calls never share that state.
 */
package unnamed

import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.flow.FlowCollector

class CachedPageEventCollector(private val flow: CachedPageEventFlow<*>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val emittedState = ScrollOwner().apply {
            lastEmitted = Int.MIN_VALUE
        }
        val sharedFlow = flow.sharedForDownstream
        val transform = PageEventTransform(2, null)
        TransformedFlow(sharedFlow, transform, 1).collect(PageEventCollector(emittedState, collector))
    }
}
