/*
 * Semantics block for a time picker element. It marks the element as selected or not, and
 * registers a click action built from the picker state, scope, threshold, drag flag and visibility
 * state.
 */
package unnamed

import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import kotlinx.coroutines.CoroutineScope

class TimePickerSemantics(
    val selected: Boolean,
    val scope: CoroutineScope,
    val timePickerState: TimePickerState,
    val threshold: Float,
    val dragEnabled: Boolean,
    val pickerVisible: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onClick(
            action = TimePickerClickAction(
                scope,
                timePickerState,
                threshold,
                dragEnabled,
                pickerVisible
            )
        )
        // The selected flag is fixed when the object is built, so a different value needs a new
        // instance.
        receiver.selected = selected
    }
}
