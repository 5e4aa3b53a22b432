/*
 * Suspends until the holder's animatable has animated to the given target using the given
 * animation spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class AnimatedValueUpdater(
    private val `$this`: RippleStateHolder,
    private val `$target`: Float,
    private val `$animationSpec`: AnimationSpec<Float>
) {
    suspend fun run() {
        `$this`.animatable.animateTo(`$target`, `$animationSpec`)
    }
}
