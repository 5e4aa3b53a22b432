/*
 * Emits a press interaction at the given offset on the interaction source and records it in the
 * clickable node's interaction data. When the enabled provider returns true, it first waits the
 * tap indication delay.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.getTapIndicationDelay
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

class PressInteractionEmitter2(
    private val enabledProvider: () -> Boolean,
    private val pressOffset: Offset,
    private val interactionSource: MutableInteractionSource,
    private val interactionData: AbstractClickableNode.InteractionData,
) {
    suspend fun run() {
        if (enabledProvider()) {
            delay(getTapIndicationDelay())
        }
        val press = PressInteraction.Press(pressOffset)
        interactionSource.emit(press)
        // The press stored here is the same object that was just emitted.
        interactionData.pressInteraction = press
    }
}
