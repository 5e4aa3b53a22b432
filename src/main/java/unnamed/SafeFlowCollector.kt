@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class SafeFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val originalEmit: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {
    override suspend fun emit(uData: T) {
        collector.emit(uData)
    }

    /** Runs the action on a context-checked wrapper of the collector, then does the same for a nested collector of this kind. */
    suspend fun doCollect() {
        // SafeCollector checks that emits come from the collecting context. The finally releases
        // its intercepted continuation even when the action throws.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.originalEmit()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // A nested SafeFlowCollector runs its own action after this one completes.
        if (collector is SafeFlowCollector<*>) {
            collector.doCollect()
        }
    }
}
