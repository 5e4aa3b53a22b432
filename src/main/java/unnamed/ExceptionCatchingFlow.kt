package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionCatchingFlow<T>(
    private val upstream: Flow<T>,
    private val catchHandler: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // A failure of the upstream flow is handed to the handler instead of being rethrown
        val cause: Throwable? = try {
            upstream.collect(collector)
            null
        } catch (e: Throwable) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e
        }
        // A null cause means the upstream completed normally, so the handler never runs.
        if (cause != null) {
            catchHandler(collector, cause)
        }
    }
}
