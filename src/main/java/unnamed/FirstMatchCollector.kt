/*
 * Collects a flow until the first value that matches the predicate. It stores that value in the
 * holder and then ends collection by throwing AbortFlowException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstMatchCollector(private val predicate: suspend (Any?) -> Boolean, private val h: ResultHolder) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            h.value = value
            throw AbortFlowException(this)
        }
    }
}
