/*
 * Ends a tracked press. If pressState holds a press, Release is emitted when wasReleased is true
 * and Cancel otherwise. The state is then cleared, so a later run finds null and emits nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

class PressReleaseCoroutine(
    private val pressState: MutableState<PressInteraction.Press?>,
    private val wasReleased: Boolean,
    private val interactionSource: MutableInteractionSource?
) {
    suspend fun run() {
        val press = pressState.value
        if (press != null) {
            val interaction: Interaction = if (wasReleased) {
                PressInteraction.Release(press)
            } else {
                PressInteraction.Cancel(press)
            }
            // With a null interaction source nothing is emitted, but the press is still cleared
            // below.
            interactionSource?.emit(interaction)
            pressState.value = null
        }
    }
}
