/*
 * Calls block on a ScopedCoroutineScope that pairs the given state with this scope's coroutine
 * context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.stateCollectScope(
    block: suspend ScopedCoroutineScope.() -> Unit,
    state: MutableState<*>
) {
    block(ScopedCoroutineScope(state, this.coroutineContext))
}
