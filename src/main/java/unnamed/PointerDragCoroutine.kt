/*
 * Detects a single-pointer drag inside a Compose pointer-input block and reports it through four
 * callbacks. It waits for a press, then follows that pointer until its accumulated movement passes
 * the touch slop. It consumes that change and starts the drag with only the movement beyond the
 * slop, after which Compose's drag follows the pointer until it lifts or is consumed elsewhere. If
 * the pointer is consumed by another handler, or lifts with no other pointer pressed before the
 * slop is reached, the function returns without calling any callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.HorizontalPointerDirectionConfig
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.isPointerUp
import androidx.compose.foundation.gestures.pointerSlop
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.sign

internal suspend fun AwaitPointerEventScope.pointerDragCoroutine(
    onDragStart: (Offset) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onCancel: () -> Unit,
    onComplete: () -> Unit,
) {
    // Accepts the press even if another handler has already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false)

    var overSlopOffset = Offset.Zero
    var drag: PointerInputChange?
    do {
        drag = null
        var pointerId = down.id
        val pointerType = down.type
        val directionConfig = HorizontalPointerDirectionConfig
        // If the press is already released in the current event, no slop search runs, drag stays
        // null and the function returns.
        if (!currentEvent.isPointerUp(pointerId)) {
            val slop = viewConfiguration.pointerSlop(pointerType)
            var totalMainChange = 0f
            var totalCrossChange = 0f
            val triggerOnMainAxisSlop = false
            // Waits until the tracked pointer has moved past the touch slop.
            slopSearch@ while (true) {
                val event = awaitPointerEvent()
                val changedUpEvent = event.changes.firstOrNull { it.id == pointerId }
                // The tracked pointer has vanished or another handler has taken it, so detection
                // is abandoned with drag still null.
                if (changedUpEvent == null || changedUpEvent.isConsumed) {
                    break@slopSearch
                }
                // When the tracked pointer lifts, tracking moves to any other pressed pointer, and
                // the movement totals gathered so far carry over.
                if (changedUpEvent.changedToUpIgnoreConsumed()) {
                    val nextDown = event.changes.firstOrNull { it.pressed } ?: break@slopSearch
                    pointerId = nextDown.id
                    continue
                }
                val curPosition = changedUpEvent.position
                val prevPosition = changedUpEvent.previousPosition

                val overSlopAmount =
                    directionConfig.mainAxisDelta(curPosition) -
                            directionConfig.mainAxisDelta(prevPosition)
                val overCrossSlopAmount =
                    directionConfig.crossAxisDelta(curPosition) -
                            directionConfig.crossAxisDelta(prevPosition)
                totalMainChange += overSlopAmount
                totalCrossChange += overCrossSlopAmount

                // triggerOnMainAxisSlop is fixed at false, so the slop test uses the straight-line
                // distance of both axes combined.
                val inDirection = if (triggerOnMainAxisSlop) {
                    abs(totalMainChange)
                } else {
                    directionConfig.offsetFromChanges(totalMainChange, totalCrossChange).getDistance()
                }
                if (inDirection < slop) {
                    // Lets other handlers see the event before checking whether it was taken.
                    awaitPointerEvent(PointerEventPass.Final)
                    if (changedUpEvent.isConsumed) {
                        break@slopSearch
                    }
                } else {
                    val postSlopOffset = if (triggerOnMainAxisSlop) {
                        directionConfig.offsetFromChanges(
                            totalMainChange - sign(totalMainChange) * slop,
                            totalCrossChange
                        )
                    } else {
                        val offset = directionConfig.offsetFromChanges(totalMainChange, totalCrossChange)
                        // Shortens the total movement by the slop along its own direction.
                        // Example: with slop 8, a main total of 6 and a cross total of 8 give
                        // distance 10; subtracting the unit vector (0.6, 0.8) times 8 leaves 1.2
                        // and 1.6, an excess of length 2.
                        offset - (offset / inDirection) * slop
                    }
                    changedUpEvent.consume()
                    overSlopOffset = postSlopOffset
                    if (changedUpEvent.isConsumed) {
                        drag = changedUpEvent
                        break@slopSearch
                    }
                    totalMainChange = 0f
                    totalCrossChange = 0f
                }
            }
        }
    } while (drag != null && !drag.isConsumed)

    if (drag == null) return

    // The first onDrag receives the change that crossed the slop, paired with only the excess
    // beyond the slop rather than the raw movement.
    onDragStart(drag.position)
    onDrag(drag, overSlopOffset)

    // drag returns true when the pointer lifts and false when another handler consumes the change,
    // which selects onComplete or onCancel; each later move reports its own position delta.
    val up = this.drag(drag.id) { change -> onDrag(change, change.positionChange()) }
    if (!up)
        onCancel()
    else
        onComplete()
}
