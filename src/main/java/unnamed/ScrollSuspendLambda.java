/*
 * Suspend lambda over a ScrollScope whose body does no scrolling. It only checks the resumed
 * result and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ScrollSuspendLambda extends SuspendLambda implements BinaryFunction {
    public ScrollSuspendLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver is ignored, and every call makes a new instance of arity 2.
        return new ScrollSuspendLambda(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollSuspendLambda lambda = (ScrollSuspendLambda) create((ScrollScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body is run synchronously, and Unit is returned directly, never COROUTINE_SUSPENDED.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is passed to AppUtils3.throwOnFailure before Unit is returned.
        AppUtils3.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
