/*
 * Listens for taps in a pointer-input scope: each press goes to onPressAction, built from the
 * enabled flag, value, offsetX state and items state. Each finished tap goes to tapCallback, built
 * from the coroutine scope, the draggable state, the number 18 and the content state.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.draggableTapScope(
    enabled: Boolean,
    value: Int,
    offsetX: MutableState<Boolean>,
    items: androidx.compose.runtime.State<Float>,
    coroutineScope: CoroutineScope,
    draggableState: DraggableState,
    content: androidx.compose.runtime.State<Int>
): Unit = detectTapGestures(
    onPress = onPressAction(enabled, value, offsetX, items),
    onTap = tapCallback(coroutineScope, draggableState, 18, content)
)
