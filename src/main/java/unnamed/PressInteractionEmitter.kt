/*
 * Suspends while emitting the given press interaction to the owner's interaction source.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction

class PressInteractionEmitter(
    private val `$this`: InteractionSourceOwner,
    private val `$pressInteraction`: PressInteraction.Press
) {
    suspend fun run() {
        `$this`.interactionSource.emit(`$pressInteraction`)
    }
}
