package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Calls [onTap] whenever a tap is detected. */
class TapGestureScope(
    private val onTap: () -> Unit,
) {
    suspend fun invoke(scope: PointerInputScope) {
        // Suspends while detecting taps; the tap offset is ignored.
        scope.detectTapGestures(onTap = { onTap() })
    }
}
