package unnamed;

import androidx.compose.foundation.gestures.UpdatableAnimationState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended animateToZero call so it can resume later.
 */
public final class AnimateToZeroContinuation extends ContinuationImpl {
    public float startValue;
    public UpdatableAnimationState savedState;
    public Function0 onFinished;
    public Function1 onCancel;
    public final UpdatableAnimationState state;
    public int label;
    public Object result;

    public AnimateToZeroContinuation(UpdatableAnimationState updatableAnimationState, Continuation continuation) {
        super(continuation);
        this.state = updatableAnimationState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption. animateToZero then continues
        // from the saved fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.state.animateToZero(null, null, this);
    }
}
