/*
 * Sets up tap handling on a pointer scope: a PointerMoveCoroutine runs in the outer scope while
 * tap detection runs in the caller's coroutine.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TapGestureCoroutine(
    private val scope: CoroutineScope,
    private val onTap: (Any?) -> Unit,
    private val pressed: MutableState<Boolean>,
    private val onLongPress: (Any?) -> Unit,
) {
    suspend fun run(pointerScope: PointerInputScope) {
        // Launched, not awaited, so tap detection below starts at once and both run concurrently.
        scope.launch {
            PointerMoveCoroutine(pointerScope, onTap, pressed).run()
        }
        pointerScope.detectTapGestures(
            onTap =
                TapCallbacks(onLongPress, pressed),
        )
    }
}
