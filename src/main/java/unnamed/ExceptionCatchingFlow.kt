/*
 * Wraps a flow so an upstream exception goes, together with the downstream collector, to a handler
 * that may emit fallback values. Cancellation and downstream exceptions are rethrown.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionCatchingFlow<T>(
    private val upstream: Flow<T>,
    private val catchHandler: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A failure of the upstream flow is handed to the handler instead of being rethrown
        var downstreamError: Throwable? = null
        val cause: Throwable? = try {
            upstream.collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        // This exception is kept by identity, so the outer catch rethrows it
                        // instead of treating it as an upstream failure.
                        downstreamError = e
                        throw e
                    }
                }
            })
            null
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (e === downstreamError) throw e
            e
        }
        if (cause != null) {
            catchHandler(collector, cause)
        }
    }
}
