/*
 * Suspends until the scope's lifecycle is at least created, runs the block there, and returns once
 * the block completes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope

class LifecycleWhenCreatedRunner(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun runWhenCreated() {
        val lifecycle: Lifecycle = lifecycleScope.lifecycle
        lifecycle.whenCreated(block)
    }
}
