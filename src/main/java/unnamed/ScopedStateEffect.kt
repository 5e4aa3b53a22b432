package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the producer once with a ScopedCoroutineScope that pairs the state with the caller
 * scope's coroutine context.
 */
internal suspend fun ScopedStateEffect(
    coroutineScope: CoroutineScope,
    producer: suspend (ScopedCoroutineScope) -> Unit,
    mutableState: MutableState<Any>
) {
    producer.invoke(ScopedCoroutineScope(mutableState, coroutineScope.coroutineContext))
}
