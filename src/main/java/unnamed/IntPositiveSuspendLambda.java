/*
 * Suspend lambda that reports whether its numeric argument, as an int, is greater than zero. It
 * never suspends, so invokeSuspend returns its answer at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class IntPositiveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;

    @Override
    public final Continuation create(Object f, Continuation continuation2) {
        IntPositiveSuspendLambda suspendLambda = new IntPositiveSuspendLambda(2, continuation2);
        // intValue truncates and wraps, so 2.9 gives 2 (true), 0.5 gives 0 (false), and the long
        // 4294967296 gives 0 (false).
        suspendLambda.value = ((Number) f).intValue();
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create, so value is never shared between
        // calls; p2 is the caller's continuation.
        return ((IntPositiveSuspendLambda) create(Integer.valueOf(((Number) p1).intValue()), (Continuation) p2)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result is rethrown before value is read.
        ResultKt.throwOnFailure($result);
        return Boolean.valueOf(value > 0);
    }

    public IntPositiveSuspendLambda(int paramCount, Continuation continuation2) {
        super(paramCount, continuation2);
    }

}
