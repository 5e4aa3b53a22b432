package unnamed;

import androidx.compose.material.ripple.RippleAnimation;

public final class RippleAnimationContinuation extends InterceptingContinuation {
    public final RippleAnimation rippleAnimation;
    public RippleAnimation animation;
    public int label;
    public Object result;

    public RippleAnimationContinuation(RippleAnimation rippleAnimation, Continuation2 continuation) {
        super(continuation);
        this.rippleAnimation = rippleAnimation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Setting the sign bit of label marks a resumption before animate runs again with this
        // continuation.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return rippleAnimation.animate(this);
    }
}
