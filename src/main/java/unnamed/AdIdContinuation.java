/*
 * Continuation that stores the resumed result, sets the high bit of label, and calls
 * provider.getAdId again with itself so the suspended call can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AdIdContinuation extends SuspendContinuation {

    public AdIdProvider owner;
    public Object result;
    public int label;
    public final AdIdProvider provider;

    public AdIdContinuation(AdIdProvider adIdProvider, Continuation continuation) {
        super(continuation);
        this.provider = adIdProvider;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return provider.getAdId(this);
    }
}
