package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** Posts a sticky event: the bus's stickyFlow keeps it for subscribers that come later. */
class PostMessageCoroutine(
    private val bus: EventFlowBus,
    private val event: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) {
    suspend fun emit() {
        bus.stickyFlow.emit(Pair(event, CompletionSignal()))
    }

    fun launch(): Job = CoroutineScope(Dispatchers.IO).launch { emit() }
}
