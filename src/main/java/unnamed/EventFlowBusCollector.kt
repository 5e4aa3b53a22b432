/*
 * Publishes one event on the bus's publish flow, paired with a completion signal. collect suspends
 * until the emit returns, and launch runs that same emit in a new IO-dispatched scope.
 */
package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class EventFlowBusCollector(
    private val bus: EventFlowBus,
    private val event: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) {
    suspend fun collect() {
        // A new CompletionSignal is made on every call, so each published event carries its own
        // signal.
        bus.publishFlow.emit(Pair(event, CompletionSignal()))
    }

    /** Emits on a background coroutine, so posting never blocks the caller. */
    fun launch(): Job = CoroutineScope(Dispatchers.IO).launch { collect() }
}
