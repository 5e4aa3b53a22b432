/*
 * Awaits the pointer release on the given pass, yielding the up change, or null when the gesture
 * is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TapUpAwaiter(private val pass: PointerEventPass) {
    suspend fun AwaitPointerEventScope.awaitTapUp(): Any? = waitForUpOrCancellation(
        pass
    )
}
