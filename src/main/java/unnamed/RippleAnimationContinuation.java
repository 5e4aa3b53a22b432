/*
 * Continuation state for a suspended RippleAnimation.animate call. When resumed, it stores the
 * result, marks label with the sign bit, and re-enters animate with itself.
 */
package unnamed;

import androidx.compose.material.ripple.RippleAnimation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RippleAnimationContinuation extends ContinuationImpl {
    public final RippleAnimation rippleAnimation;
    public RippleAnimation animation;
    public int label;
    public Object result;

    public RippleAnimationContinuation(RippleAnimation rippleAnimation, Continuation continuation) {
        super(continuation);
        this.rippleAnimation = rippleAnimation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks the call as a resume of this continuation rather
        // than a new call.
        this.label |= Integer.MIN_VALUE;
        return rippleAnimation.animate(this);
    }
}
