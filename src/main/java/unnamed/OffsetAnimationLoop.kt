/*
 * Springs the offset animatable to startOffset with the magnifier spring spec, suspending until
 * the animation finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset

public suspend fun offsetAnimationLoop(offsetAnimatable: Animatable<Offset, AnimationVector2D>, startOffset: Offset) {
    offsetAnimatable.animateTo(startOffset, MagnifierSpringSpec)
}
