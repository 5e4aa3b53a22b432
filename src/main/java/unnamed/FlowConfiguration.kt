package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * What a subscription of the EventFlowBus listens to: events of eventClass (or its subclasses), on
 * the sticky flow (the last event is replayed and handled once) or the plain one. Handlers run on
 * the main thread.
 */
class FlowConfiguration(
    @JvmField val eventClass: Class<*>,
    @JvmField val sticky: Boolean,
) {
    @JvmField
    val context: CoroutineContext = Dispatchers.Main
}
