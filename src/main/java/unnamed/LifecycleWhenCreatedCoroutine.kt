/*
 * Runs the block via whenCreated, so it executes only while the lifecycle is at least CREATED; run
 * suspends until the block finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope

class LifecycleWhenCreatedCoroutine(
    private val scope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run() = scope.lifecycle.whenCreated(block)
}
