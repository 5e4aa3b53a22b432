package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

class EventFlowBusCollector(
    private val bus: EventFlowBus,
    private val event: BaseIndexed,
) {
    suspend fun collect() {
        // Each call pairs the event with a new CompletionSignal instance.
        bus.publishFlow.emit(StatePair(event, CompletionSignal()))
    }
}
