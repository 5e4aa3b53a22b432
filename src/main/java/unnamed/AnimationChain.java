package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

/**
 * Two animators played one after the other: AnimationChainListener starts the start animator when
 * an animation ends, or plays the reverse animator backwards.
 */
public final class AnimationChain {
    private final Animator startAnimator;
    private final ValueAnimator reverseAnimator;

    public AnimationChain(Animator startAnimator, ValueAnimator reverseAnimator) {
        this.startAnimator = startAnimator;
        this.reverseAnimator = reverseAnimator;
    }

    public final Animator getStartAnimator() {
        return startAnimator;
    }

    public final ValueAnimator getReverseAnimator() {
        return reverseAnimator;
    }
}
