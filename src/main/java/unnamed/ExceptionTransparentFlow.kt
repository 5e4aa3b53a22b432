/*
 * Collects the upstream into the caller's collector, then runs the downstream block once. On an
 * upstream error it passes the error to the block and rethrows it. Otherwise it passes null with
 * an intercepted collector, which the finally block releases even if the block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionTransparentFlow<T>(
    private val upstream: Flow<T>,
    private val downstream: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (origin: Throwable) {
            UpstreamAbort(origin).invokeSafely(downstream, origin)
            throw origin
        }

        val wrappedCollector = InterceptedCollector(
            collector,
            coroutineContext
        )

        try {
            downstream(wrappedCollector, null)
        } finally {
            wrappedCollector.releaseIntercepted()
        }
    }
}
