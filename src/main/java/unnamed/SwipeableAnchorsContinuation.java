/*
 * Holds the suspended state of a call to SwipeableState.processNewAnchors. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of label and calls processNewAnchors
 * again with null arguments, passing this object so the method can read its stored result, label
 * and saved fields.
 */
package unnamed;

import androidx.compose.material3.SwipeableState;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwipeableAnchorsContinuation extends ContinuationImpl {
    public SwipeableState savedState;
    public Map savedAnchors;
    public float savedOffset;
    public Object result;
    public int label;
    public final SwipeableState swipeableState;

    public SwipeableAnchorsContinuation(SwipeableState swipeableState, Continuation continuation) {
        super(continuation);
        this.swipeableState = swipeableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.swipeableState.processNewAnchors$material3_release(null, null, this);
    }
}
