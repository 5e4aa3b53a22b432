/*
 * Feeds every interaction from the source into a RippleInteractionHandler built with the ripple
 * instance and scope; run suspends until that flow completes or is cancelled.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleIndicationInstance
import kotlinx.coroutines.CoroutineScope

class RippleInteractionCollector(
    private val interactionSource: InteractionSource,
    private val instance: RippleIndicationInstance,
) {
    suspend fun run(scope: CoroutineScope) {
        interactionSource.interactions.collect(RippleInteractionHandler(instance, scope))
    }
}
