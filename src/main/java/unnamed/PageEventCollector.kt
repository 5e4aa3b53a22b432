package unnamed

import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the page controller's current events, starts the flow's job and then
 * emits those events to the given collector.
 */
class PageEventCollector(private val localFlow: CachedPageEventFlow) {
    suspend operator fun invoke(flowCollector: FlowCollector<ua2>) {
        // The events are read before the job loop runs, so the list emitted is the one taken at
        // this point.
        val events = localFlow.pageController.a()
        (localFlow.job as PageJob).run {
            // Calls tryAdvance again until it returns 0 or 1.
            do {
                val result = tryAdvance(state())
            } while (result != 0 && result != 1)
        }
        events.forEach {
            flowCollector.emit(it)
        }
    }
}
