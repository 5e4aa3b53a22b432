/*
 * A coroutine body that wipes all WebStorage data. invoke builds a fresh instance for the given
 * scope and continuation, runs invokeSuspend directly and returns Unit, since the body never
 * suspends.
 */
package unnamed;

import android.webkit.WebStorage;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class WebStorageCleaner extends i27 implements BinaryFunction {
    public WebStorageCleaner(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new WebStorageCleaner(2, completion);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object p1, Object p2) {
        WebStorageCleaner webStorageCleaner = (WebStorageCleaner) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        webStorageCleaner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any storage is touched.
        AppUtils3.throwOnFailure(obj);
        WebStorage.getInstance().deleteAllData();
        return Unit.INSTANCE;
    }
}
