/*
 * Runs the zoom detector inside a pointer-input scope and makes sure a TransformStopped event is
 * offered to the channel however detection ends. That covers a normal return, a cancellation that
 * is absorbed while the scope stays active, and any failure.
 */
package unnamed

import androidx.compose.foundation.gestures.TransformEvent
import androidx.compose.foundation.gestures.detectZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

internal suspend fun AwaitPointerEventScope.detectZoomCoroutine(
    canDrag: State<Boolean>,
    onDrag: Channel<TransformEvent>,
    movementThreshold: State<(Offset) -> Boolean>,
    scope: CoroutineScope,
) {
    try {
        try {
            detectZoom(canDrag, onDrag, movementThreshold)
        } catch (e: CancellationException) {
            // Cancellation is swallowed while the scope is still active
            if (!AnalyticsHolder.isScopeActive(scope)) {
                throw e
            }
        }
        // trySend does not suspend, so the stop event is offered without waiting. A full or closed
        // channel simply drops it.
        onDrag.trySend(TransformEvent.TransformStopped)
        return Unit
    } catch (e2: Throwable) {
        // Also reached when the cancellation is rethrown. The stop event is sent before the
        // throwable propagates, so the consumer still sees the gesture end.
        onDrag.trySend(TransformEvent.TransformStopped)
        throw e2
    }
}
