package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Starts collecting [flow] into [stateFlow], or on a reset either clears its replay
 * cache or re-emits [value].
 */
@PublishedApi
internal suspend fun <T> collect(stopState: StopState, flow: Flow<T>, stateFlow: MutableSharedFlow<T>, value: T) {
    when (stopState) {
        // This suspends until the flow completes.
        StopState.SOFT -> flow.collect(stateFlow)
        StopState.DROP -> return
        StopState.VISIBLE -> {
            // The identity check against NULL clears the replay cache. tryEmit never suspends and
            // returns false when there is no buffer room.
            if (value === NULL) stateFlow.resetReplayCache()
            else stateFlow.tryEmit(value)
        }
    }
}
