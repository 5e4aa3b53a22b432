/*
 * Passes a pointer input scope to the overlay state's pointer handling.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class PointerInputHandler2(private val handler: OverlayState) {
    suspend fun PointerInputScope.run() {
        handler.handlePointerInput(this)
    }
}
