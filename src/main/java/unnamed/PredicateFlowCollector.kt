/*
 * Stores the first emitted value that satisfies the predicate in the holder, then ends collection
 * by throwing AbortFlowException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class PredicateFlowCollector<P>(
    private val predicate: suspend (P) -> Boolean,
    private val collectedValueHolder: ValueHolder<P>
) : FlowCollector<P> {

    override suspend fun emit(value: P) {
        if (predicate(value)) {
            collectedValueHolder.value = value
            throw AbortFlowException(this)
        }
    }
}
