/*
 * Wraps a FlowCollector so that each value passes through a mode check: mode 0 runs
 * AnalyticsHolder.checkContext on the current coroutine context before forwarding, and any other
 * mode forwards only non-null values.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class WrappingCollector(private val collector: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                AnalyticsHolder.checkContext(currentCoroutineContext())
                collector.emit(value)
            }
            else -> {
                if (value != null) {
                    collector.emit(value)
                }
            }
        }
    }
}
