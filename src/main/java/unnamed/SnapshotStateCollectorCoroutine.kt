/*
 * Turns the state read by a function built from the container into a snapshot flow and collects it
 * with collectLatest, so each new value cancels the handler still running for the previous one.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SnapshotStateCollectorCoroutine(
    private val container: MarqueeSpacingArgs
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(
            androidx.compose.foundation.b(container)
        )
        flow.collectLatest(SnapshotStateCollector(container, null))
    }
}
