package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Launches an animation of [animatable] for each value received from [transition],
 * using the newest pending value when more than one is waiting.
 */
private suspend fun CoroutineScope.animateOnEmit(
    transition: Channel<Any>,
    animatable: Animatable<Any, *>,
    animationSpec: State<AnimationSpec<Any>>,
    finishedListener: State<((Any) -> Unit)?>
) {
    for (state: Any in transition) {
        // tryReceive takes at most one more queued value. Example: with A and B queued, the
        // animation goes to B and A is skipped.
        val targetValue: Any = transition.tryReceive().getOrNull() ?: state
        // A new animateTo on the same Animatable cancels the running one, so finishedListener runs
        // only for animations that complete. The spec and listener are read at run time, so the
        // latest values apply.
        launch {
            animatable.animateTo(targetValue, animationSpec.value)
            finishedListener.value?.invoke(animatable.value)
        }
    }
}
