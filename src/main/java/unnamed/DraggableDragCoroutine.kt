/*
 * Claims the draggable state at user-input priority with an empty drag block, then invokes the
 * callback currently held in draggableState once that drag returns.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State

private suspend fun draggableDragCoroutine(
  state: DraggableState,
  draggableState: State<(() -> Unit)>,
) {
  state.drag(
    dragPriority = MutatePriority.UserInput,
    block = { },
  )

  draggableState.value()
}
