package unnamed

import kotlinx.coroutines.currentCoroutineContext

class BlockFlowCollector(
    private val block: suspend FlowCollector<Any>.() -> Unit,
) : Flow2<Any>, ExtendedCallback {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val safeCollector = ScopedFlowCollector(collector, currentCoroutineContext())
        try {
            safeCollector.block()
        } finally {
            // Runs whether block completes or throws.
            safeCollector.releaseIntercepted()
        }
    }
}
