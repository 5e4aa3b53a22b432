/*
 * Collects the loader's event bus flow and keeps only the events the loader accepts. onLoadStarted
 * runs before the first event. Each event is handled with the callback, and a newer event cancels
 * the handling of the one before it.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

suspend fun loadFlow(
    action: FlowLoader,
    callback: ValueFunction
) {
    (action.eventBus as EventFlowBus).flow
        .asSharedFlow()
        .filter { action.accepts(it) }
        .onStart { action.onLoadStarted() }
        .cancellable()
        .collectLatest { action.handle(it, callback) }
}
