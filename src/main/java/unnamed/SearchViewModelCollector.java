/*
 * A two-argument suspend lambda for a SearchViewModel. create makes a fresh copy for a new
 * continuation and keeps the first argument, invoke builds that copy and resumes it with Unit, and
 * invokeSuspend runs a new SearchViewModelJob for the same model inside the kept value, used as a
 * CoroutineScopeOwner.
 */
package unnamed;

import ir.privazo.features.search.main.SearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SearchViewModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SearchViewModel model;

    public SearchViewModelCollector(SearchViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchViewModelCollector collector = new SearchViewModelCollector(this.model, continuation);
        // invokeSuspend later reads this value as the scope it runs in.
        collector.value = obj;
        return collector;

    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SearchViewModelCollector) create((CoroutineScopeOwner)
                object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this rethrows it before any work starts.
        ResultKt.throwOnFailure(result);
        return CoroutineUtils.runInScope((CoroutineScopeOwner) this.value, new SearchViewModelJob(this.model, null));
    }

}
