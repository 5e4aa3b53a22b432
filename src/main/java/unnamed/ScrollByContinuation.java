/*
 * Continuation for a suspended animateScrollBy call: invokeSuspend stores the resumed result,
 * flags the label and calls ScrollExtensionsKt.animateScrollBy again with this object, passing
 * null and 0 for the other arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollByContinuation extends ContinuationImpl {
    public ScrollByContinuation (Continuation completion) {
        super(completion);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of the label flags a resumed call.
        label = label | Integer.MIN_VALUE;
        return ScrollExtensionsKt.animateScrollBy(null, 0.0f, null, this);
    }

    public DragAccumulator scrollState;
}
