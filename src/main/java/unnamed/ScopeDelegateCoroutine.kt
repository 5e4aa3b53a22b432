/*
 * Runs the given suspend block with this scope as its receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scopeDelegate(action: suspend CoroutineScope.() -> Unit) {
   action(this)
}
