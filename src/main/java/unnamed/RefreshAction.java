/*
 * Coroutine body that refreshes a pagination fragment's adapter when the network is available, and
 * then always reports completion through the state's callback. invoke builds a fresh copy through
 * create and runs it with Sentinel.INSTANCE as the resume value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class RefreshAction extends SuspendLambda implements ValueFunction {


    public final BasePaginationFragment fragment;

    public final RefreshHandle state;

    public RefreshAction(BasePaginationFragment fragment, RefreshHandle state, Continuation continuation) {

        // Arity 1: the lambda's only argument is its continuation.
        super(1, continuation);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        // Each copy captures the same fragment and state.
        return new RefreshAction(this.fragment, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The new instance is started with Sentinel.INSTANCE as its resume value.
        return ((RefreshAction) create((Continuation) obj)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        BasePaginationFragment fragment = this.fragment;
        // Resolves the lazily created view model before refreshing.
        ((PaginationViewModel) fragment.viewModelDelegate.getValue()).getClass();
        // When offline, the adapter is not refreshed, but onComplete still runs.
        if (AppUtils.isNetworkAvailable()) {
            fragment.getAdapter().refresh();
        }
        this.state.callback.onComplete();
        return Sentinel.INSTANCE;
    }
}
