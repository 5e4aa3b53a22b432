/*
 * Suspends while animating a ripple's alpha linearly to zero over 150 milliseconds.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

private suspend fun RippleAnimation.rippleFadeOut() {
    animatedAlpha.animateTo(
        0F,
        tween(150, easing = LinearEasing)
    )
}
