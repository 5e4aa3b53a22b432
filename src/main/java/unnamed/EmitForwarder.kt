package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value it is invoked with to the given collector.
 *
 * @param U element type
 */
internal class EmitForwarder<U>(val flowCollector: FlowCollector<U>) {
    /**
     * Suspends until the collector accepts the value; its exceptions reach the caller.
     */
    suspend operator fun invoke(value: U) {
        flowCollector.emit(value)
    }

}
