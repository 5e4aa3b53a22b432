package unnamed;

import android.view.Choreographer;

/**
 * A suspend lambda whose only result is a Choreographer.
 */
public final class ChoreographerFetcher extends i27 implements BinaryFunction {

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ChoreographerFetcher(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        // getInstance returns the calling thread's Choreographer and throws IllegalStateException
        // if that thread has no Looper.
        return Choreographer.getInstance();

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries over between
        // calls.
        return ((ChoreographerFetcher) create((CoroutineScopeOwner) obj, (Continuation2) obj2)).invokeSuspend(yq7.a);
    }

    public ChoreographerFetcher(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
