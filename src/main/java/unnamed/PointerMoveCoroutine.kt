/*
 * Runs detectMoves on the given pointer input scope in the Main pass. It passes a MoveCallback
 * built from a fresh ValueHolder, onMove, the constant 4 and the state.
 */
package unnamed

import androidx.compose.foundation.text.detectMoves
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerMoveCoroutine(
    pointerInputScope: PointerInputScope,
    onMove: (Any?) -> Unit,
    mutableState: MutableState<Any?>
) {
    val holder = ValueHolder()
    pointerInputScope.detectMoves(PointerEventPass.Main, MoveCallback(holder, onMove, 4, mutableState))
}
