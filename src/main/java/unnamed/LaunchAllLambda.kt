package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that EventBus.launchAll starts: emits each event id, in order, on
 * EventBus.events (suspending while a collector is still busy with the previous one).
 */
class LaunchAllLambda(
    private val eventIds: IntArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val events = EventBus.events as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
            for (id in eventIds) events.emit(id)
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
