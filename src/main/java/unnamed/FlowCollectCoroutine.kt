package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Collecting this flow never completes normally
internal suspend fun FlowCollectCoroutine(flow: HotFlow, flowCollector: FlowCollector<Any?>): Nothing {
    // Each collection gets its own FlagHolder, shared only with this collector.
    val flag = FlagHolder()
    flow.collect(ForwardingCollector(9, flag, flowCollector))
}
