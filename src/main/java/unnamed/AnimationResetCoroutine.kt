/*
 * Suspends while the ripple holder's animatable animates back to zero with the given spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

public suspend fun RippleStateHolder.animationReset(
    animationSpec: AnimationSpec<Float>
) {
    this.animatable.animateTo(0.0f, animationSpec)
}
