package unnamed

import androidx.paging.NULL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flow through a StateCollector that shares a fresh StateHolder, seeded with the
 * paging NULL marker, with the transform and the downstream collector.
 */
suspend fun FlowCollectingLambda(
    flow: Flow<Any?>,
    collector: FlowCollector<Any?>,
    transform: TripleFunction,
) {
    val state = StateHolder()
    state.value = NULL
    val stateCollector = StateCollector(state, transform, collector)
    flow.collect(stateCollector)
}
