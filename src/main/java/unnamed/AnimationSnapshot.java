/*
 * Pairs a start value, which may be null, with an AnimationState that the constructor requires to
 * be non-null.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSnapshot {

    public final Float startValue;
    public final AnimationState currentAnimationState;

    public AnimationSnapshot(Float startValue, AnimationState animationState) {
        Intrinsics.checkNotNullParameter(animationState, "currentAnimationState");
        this.startValue = startValue;
        this.currentAnimationState = animationState;
    }
}
