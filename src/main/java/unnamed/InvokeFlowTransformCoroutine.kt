/*
 * Captures an operation, a collector and a value, so that a single call later runs owner.transform
 * on them.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class InvokeFlowTransformCoroutine(
    private val owner: CoroutineOperation,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
) {

    suspend operator fun invoke() {
        owner.transform(collector, value)
    }
}
