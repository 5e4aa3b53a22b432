/*
 * Flow collector that passes each cached page event on twice, in this order: first it is emitted
 * into the flow's mutableSharedSrc, then it is handed to pageController.b.
 */
package unnamed

import androidx.paging.CachedPageEventFlow
import kotlinx.coroutines.flow.FlowCollector

class CachedPageEventCollector2(private val pageEventFlow: CachedPageEventFlow<Any>) : FlowCollector<CachedPageEvent<Any>> {

    suspend fun handleEvent(event:CachedPageEvent<Any>) {
        pageEventFlow.mutableSharedSrc.emit(event)
        pageEventFlow.pageController.b(event)
    }

    override suspend fun emit(value: CachedPageEvent<Any>) {
        handleEvent(value)

    }
}
