/*
 * Animates a float from the accumulator's current value to a target inside a transform scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.TransformScope

private suspend fun TransformScope.transformAnimateTo(
    source: DragAccumulator,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
) {
    // The animation starts at source.value, and each frame runs transformBlock with the source and
    // this scope.
    AnimationState(source.value).animateTo(
        targetValue = targetValue,
        animationSpec = animationSpec,
    ) { transformBlock(source, this@transformAnimateTo) }
}
