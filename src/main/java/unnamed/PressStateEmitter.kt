package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Cancels any pending press and emits a new press at [pressOffset].
 */
class PressStateEmitter(
    private val pressed: MutableState<PressInteraction.Press?>,
    private val pressOffset: Offset,
    private val interactionSource: MutableInteractionSource?
) {
    suspend fun invoke(scope: g61) {
        with(scope) {
            // Cancel the previous press before starting a new one
            pressed.value ?.let { oldValue ->
                interactionSource ?.emit(PressInteraction.Cancel(oldValue))
                // Cleared even without an interactionSource, so no stale press is kept.
                pressed.value = null
            }
            val press = PressInteraction.Press(pressOffset)
            interactionSource ?.emit(press)
            // Stored so the next call can cancel this press.
            pressed.value = press
        }
    }
}
