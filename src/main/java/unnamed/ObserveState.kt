/*
 * Runs a suspending block with a ScopedCoroutineScope receiver built from the given MutableState
 * and the caller's coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.observeState(
    state: MutableState<T>,
    block: suspend ScopedCoroutineScope<T>.() -> Unit
) {
    ScopedCoroutineScope<T>(
        state,
        this.coroutineContext
    ).block()
}
