package unnamed

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The subscription of an EventFlowBuilderImpel: collects the bus's flow and hands each event of
 * the configured class to onReceived on the main thread until the job is cancelled.
 */
class BuildFlowCoroutine(
    private val builder: EventFlowBuilderImpel<*>,
    private val onReceived: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) {
    suspend fun collect() {
        val config = builder.configuration
        val bus = builder.eventFlowBus
        val flow = if (config.sticky) bus.stickyFlow else bus.publishFlow
        // Only the event replayed to a new sticky subscription is skipped once handled; a live
        // one reaches every sticky subscriber.
        val replayed = if (config.sticky) bus.stickyFlow.replayCache.firstOrNull() else null
        flow.collect { item ->
            val pair = item as Pair<*, *>
            val event = pair.first
            val signal = pair.second as CompletionSignal
            if (!config.eventClass.isInstance(event)) return@collect
            if (config.sticky) {
                if (item === replayed && signal.consumed) return@collect
                signal.consumed = true
            }
            onReceived.invoke(event)
        }
    }

    fun launch(): Job = CoroutineScope(builder.configuration.context).launch { collect() }
}
