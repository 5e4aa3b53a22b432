/*
 * Wraps an upstream flow and, on each collect, picks a behaviour by kind. It can run an action
 * before collecting upstream, pass an upstream exception to a handler, or route values through one
 * of two transforming collectors. collect casts transform back to the function type that matches
 * kind, so the two must agree.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

class SwitchingFlowCollector : Flow {

    val upstream: Flow
    val transform: Any
    val kind: Int

    // runs the action before collecting upstream
    constructor(upstream: Flow, transform: suspend SafeCollector.() -> Unit) {
        this.upstream = upstream
        this.transform = transform
        this.kind = 0
    }

    // catch collector
    constructor(upstream: Flow, transform: suspend (FlowCollector3, Throwable) -> Unit) {
        this.upstream = upstream
        this.transform = transform
        this.kind = 1
    }

    // direct transform collector
    constructor(upstream: Flow, transform: suspend (Any?) -> Any?, kind: Int) {
        this.upstream = upstream
        this.transform = transform
        this.kind = kind
    }

    override suspend fun collect(collector: FlowCollector3) {
        val down = collector
        when (kind) {
            0 -> {
                val safe = SafeCollector(collector, coroutineContext)
                try {
                    val lambda = transform as suspend SafeCollector.() -> Unit
                    lambda.invoke(safe)
                } finally {
                    safe.releaseIntercepted()
                }
                // Upstream is collected only after the action returns, so anything the action
                // emits comes first. If the action throws, releaseIntercepted still runs, but
                // upstream is never collected.
                upstream.collect(collector)
            }
            1 -> {
                val exception = collectCatching(upstream, collector)
                if (exception != null) {
                    val handler = transform as suspend (FlowCollector3, Throwable) -> Unit
                    handler.invoke(down, exception)
                }
            }
            // Kind 2 creates a fresh BooleanRef on each collect, while every kind from 3 up uses
            // TransformingCollector2.
            2 -> {
                val sink = TransformingCollector(BooleanRef(), down, transform as suspend (Any?) -> Any?)
                upstream.collect(sink)
            }
            else -> {
                val sink = TransformingCollector2(down, transform as suspend (Any?) -> Any?)
                upstream.collect(sink)
            }
        }
    }
}
