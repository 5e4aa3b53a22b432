package unnamed

import kotlinx.coroutines.CoroutineScope
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

/** Returns a coroutine block that emits [value], paired with a new [EventToken], into the bus's flow. */
fun EventFlowBus.emitEventBlock(value: EventValue): suspend CoroutineScope.() -> Unit = {
    flow.emit(FiredState(value, EventToken()))
}
