package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Index 0 checks for cancellation before forwarding a value; any other index drops null values.
 */
class IndexedFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // ensureActive throws CancellationException if the collecting coroutine was
                // cancelled, so no value reaches the delegate after cancellation.
                currentCoroutineContext().ensureActive()
                delegate.emit(value)
            }
            else -> {
                // The delegate never receives null here.
                if (value != null) {
                    delegate.emit(value)
                }
            }
        }
    }
}
