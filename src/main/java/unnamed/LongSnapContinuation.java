/*
 * Continuation frame for the suspending longSnap call of SnapFlingBehavior, holding the resume
 * value, the state label and the scroll scope and behavior kept across suspension.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.material3.SnapFlingBehavior;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongSnapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ScrollScope scrollScope;
    public SnapFlingBehavior snapFlingBehavior;
    public final SnapFlingBehavior behavior;

    public LongSnapContinuation(SnapFlingBehavior behavior, Continuation continuation2) {
        super(continuation2);
        this.behavior = behavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
		// By Kotlin's coroutine convention, setting the sign bit of label tells longSnap it is
		// being resumed with this frame, so it reads its state from these fields, not from the
		// null and 0.0f arguments.
		this.label = this.label | Integer.MIN_VALUE;
        return this.behavior.longSnap(null, 0.0f, this);
    }
}
