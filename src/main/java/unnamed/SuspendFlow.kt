package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow that runs its block for each collector (the flow { } builder). */
class SuspendFlow<T>(block: suspend FlowCollector<T>.() -> Unit) : Flow<T> by flow(block)
