/*
 * Runs tap-and-press detection on a pointer input scope with prebuilt handlers. Presses go to a
 * PressInteractionLambda over the coroutine scope, Boolean state and interaction source. Taps go
 * to a StateSwitchLambda of kind 7 over the offset state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun tapPressCoroutine(
    pointerInputScope: PointerInputScope,
    coroutineScope: CoroutineScope,
    mutableState: MutableState<Boolean>,
    interactionSource: MutableInteractionSource,
    state: State<Offset>,
) {
    // The casts only retype both function objects to the handler shapes detectTapAndPress expects;
    // a handler of another shape throws here.
    pointerInputScope.detectTapAndPress(
        onPress = PressInteractionLambda(coroutineScope, mutableState, interactionSource, null)
            as suspend PressGestureScope.(Offset) -> Unit,
        onTap = StateSwitchLambda(state, 7) as (Offset) -> Unit,
    )
}
