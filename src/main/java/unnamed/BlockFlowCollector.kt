/*
 * A Flow that runs its block on a ScopedFlowCollector, which wraps each collector with the
 * caller's coroutine context and is released even if the block throws.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow

class BlockFlowCollector(
    private val block: suspend FlowCollector<Any>.() -> Unit,
) : Flow<Any>, ExtendedCallback {

    override suspend fun collect(collector: FlowCollector<Any>) {
        val safeCollector = ScopedFlowCollector(collector, currentCoroutineContext())
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
