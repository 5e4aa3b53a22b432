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
    @JvmField var sticky: Boolean,
) {
    /** The sticky flag under the name the reading-time card sets it by (options.isSticky). */
    var isSticky: Boolean
        get() = sticky
        set(value) { sticky = value }

    @JvmField
    val context: CoroutineContext = Dispatchers.Main
}
