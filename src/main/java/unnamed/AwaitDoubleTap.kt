package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Awaits the next pointer down that happens no earlier than the double-tap
 * minimum time after the first tap.
 *
 * @param change The [PointerInputChange] of the first tap.
 * @return The [PointerInputChange] of the first down at or after that time.
 */
private suspend fun AwaitPointerEventScope.awaitDoubleTap(change: PointerInputChange): PointerInputChange {
    val timeoutEndMillis: Long = change.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var nextInput: PointerInputChange
    // Downs earlier than the minimum gap are skipped, not returned. Example: with a first tap at
    // 1000 ms and a minimum of 40 ms, the first down at 1040 ms or later is returned.
    do {
        nextInput = awaitFirstDown()
    } while (nextInput.uptimeMillis < timeoutEndMillis)
    return nextInput
}
