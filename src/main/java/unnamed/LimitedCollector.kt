package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Drops the first [limit] values, counted in [counter], and forwards the rest.
class LimitedCollector(private val counter: ScrollOwner, private val limit: Int, private val internalFlowCollector: FlowCollector<Any>):
    FlowCollector<Any> {
    /**
     * The count lives in the shared counter, so with limit 2 the values a, b, c, d forward only c
     * and d.
     */
    override suspend fun emit(value: Any) {
        if (counter.count < limit) {
            counter.count++
        } else {
            internalFlowCollector.emit(value)
        }
    }

}
