/*
 * Tracks one vertical drag gesture. It waits for a first press, even one already consumed, then
 * for the pointer to move past touch slop vertically. It reports the start, each move, and the end
 * or cancellation through the four callbacks. If slop is never crossed, no callback runs.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitVerticalPointerSlopOrCancellation
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

private suspend fun AwaitPointerEventScope.verticalDragGesture(
  onDragStart: ((Offset) -> Unit),
  onDrag: ((PointerInputChange, Float) -> Unit),
  onDragEnd: (() -> Unit),
  onCancel: (() -> Unit),
) {
  val down: PointerInputChange = awaitFirstDown(
    requireUnconsumed = false
  )
  // Holds the distance travelled past slop, captured in the slop callback, so the first onDrag can
  // report it.
  var overSlopOffset: Float = 0f

  awaitVerticalPointerSlopOrCancellation(
    down.id,
    down.type,
  ) { _: PointerInputChange, overSlop: Float ->
    overSlopOffset = overSlop
  }?.let { drag: PointerInputChange ->
    onDragStart(drag.position)
    // The first move reports only the over-slop distance; later moves report each change's
    // vertical position delta.
    onDrag.invoke(drag, overSlopOffset)

    val wasCompleted: Boolean = verticalDrag(
      pointerId = drag.id,
      onDrag = { change: PointerInputChange -> onDrag(change, change.positionChange().y) },
    )

    // verticalDrag returns true when the pointer lifts normally, which ends the drag. False means
    // the gesture was cancelled or consumed, which goes to onCancel.
    if (wasCompleted) {
      onDragEnd()
    } else {
      onCancel()
    }
  }
}
