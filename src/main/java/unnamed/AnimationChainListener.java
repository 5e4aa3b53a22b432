/*
 * When an animation ends, continues the chain: mode 0 starts the chain's start animator, and any
 * other mode reverses its reverse animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationChainListener extends AnimatorListenerAdapter {

    public final AnimationChain animators;
    public final int mode;

    public AnimationChainListener(AnimationChain animators, int mode) {
        super();
        this.mode = mode;
        this.animators = animators;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        // Every mode value other than 0, including negative ones, takes the reverse branch.
        switch (mode) {
            case 0:
                animators.getStartAnimator().start();
                break;
            default:
                animators.getReverseAnimator().reverse();
                break;
        }

    }

}
