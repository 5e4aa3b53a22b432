/*
 * Wraps a suspending action; collect runs it inside runInScope with the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SuspendWrapperCollector<T>  constructor(
    private val action:  suspend (FlowCollector<T>) -> Unit
) {
    suspend fun collect(collector: FlowCollector<T>) {
        runInScope { action(collector) }
    }
}
