/*
 * Suspend block that turns off the loading state of a PlayerControlSampleFragment. invoke makes a
 * copy bound to the given continuation and runs it at once.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SetLoadingFlagLambda extends SuspendLambda implements ValueFunction
{
    public final PlayerControlSampleFragment host;

    public SetLoadingFlagLambda(final PlayerControlSampleFragment host, final Continuation continuation2) {
        super(1, continuation2);
        this.host = host;
    }
    
    @Override
    public final Continuation create(final Continuation continuation2) {
        return new SetLoadingFlagLambda(this.host, continuation2);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final SetLoadingFlagLambda lambda = (SetLoadingFlagLambda)this.create((Continuation)o);
        final Sentinel unit = Sentinel.INSTANCE;
        // The body never suspends, so the work is done when this returns and Sentinel is the final
        // result.
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows a failure this block was resumed with, before the fragment is touched.
        ResultKt.throwOnFailure(o);
        this.host.setLoading(false);
        return Sentinel.INSTANCE;
    }
}
