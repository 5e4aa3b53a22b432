/*
 * Two-argument suspend lambda that ignores both arguments and completes with true. invoke creates
 * a new instance around the continuation given as the second argument and runs its body directly,
 * returning the boxed true without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class TrueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrueSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TrueSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return true;
    }

    /**
     * The arity is passed on to SuspendLambda; create always passes 2.
     */
    public TrueSuspendLambda(int n, Continuation completion) {
        super(n, completion);
    }
}
