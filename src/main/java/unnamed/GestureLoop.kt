/*
 * Runs a GestureBlock around the handler once for each gesture, repeating per gesture.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

public suspend fun PointerInputScope.gestureLoop(handler: GestureHandler) {
    awaitEachGesture(GestureBlock(handler, null))
}
