/*
 * Holds ripple data: an Animatable starting at 0f, a mutable interaction list, a nullable current
 * interaction and an alpha state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State

class RippleStateHolder(
    private val enabled: Boolean,
    val rippleAlpha: State<*>,
) {
    val animatable = Animatable(0f)
    val interactions = mutableListOf<Interaction>()
    var currentInteraction: Interaction? = null
}
