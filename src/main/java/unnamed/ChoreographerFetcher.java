/*
 * Wraps, as a two-argument coroutine block, a call that returns the Choreographer of the thread it
 * runs on. invoke builds a fresh instance through create and runs its body at once with Unit, so
 * no state carries over between calls. Choreographer.getInstance throws IllegalStateException on a
 * thread without a Looper.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ChoreographerFetcher extends i27 implements BinaryFunction {

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver is dropped; only the continuation and the arity 2 reach the new instance.
        return new ChoreographerFetcher(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        return Choreographer.getInstance();

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeOwner, or the cast throws ClassCastException.
        return ((ChoreographerFetcher) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ChoreographerFetcher(int i, Continuation continuation) {
        super(i, continuation);
    }
}
