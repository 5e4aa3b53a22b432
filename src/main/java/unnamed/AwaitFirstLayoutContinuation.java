/*
 * Resumption object for AwaitFirstLayoutModifier.waitForFirstLayout. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and then calls waitForFirstLayout again with this
 * same continuation.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier;

public final class AwaitFirstLayoutContinuation extends InterceptingContinuation {
    public final AwaitFirstLayoutModifier modifier;
    public int label;
    public Object result;
    public SuspendContinuation completion;

    public AwaitFirstLayoutContinuation(final AwaitFirstLayoutModifier modifier, final SuspendContinuation continuation) {
        super(continuation);
        this.modifier = modifier;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.modifier.waitForFirstLayout(this);
    }
}
