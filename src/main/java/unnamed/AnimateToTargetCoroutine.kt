/*
 * Animates the value to 1 when targetExpanded is true and to 0 otherwise, suspends until the
 * animation ends, then calls onFinished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateToTarget(animatable: Animatable<Float, AnimationVector1D>, targetExpanded: Boolean, animationSpec: AnimationSpec<Float>, onFinished: () -> Unit) {
    animatable.animateTo(if (targetExpanded) 1.0f else 0.0f, animationSpec)
    onFinished()
}
