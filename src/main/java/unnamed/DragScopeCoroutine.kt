/*
 * Runs dragBlock once inside a ScopedCoroutineScope built from the dragging flag and this
 * coroutine's context, and suspends until the block returns.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.dragScopeCoroutine(
  isDraggingState: MutableState<Boolean>,
  dragBlock: (suspend (ScopedCoroutineScope) -> Unit),
) {
  dragBlock(
    ScopedCoroutineScope(
      isDraggingState,
      this.coroutineContext,
    )
  )
}
