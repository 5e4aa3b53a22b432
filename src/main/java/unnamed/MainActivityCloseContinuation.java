package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that closes the search host when it exists.
 */
public final class MainActivityCloseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment2 this$0;

    public MainActivityCloseContinuation(SearchFragment2 searchFragment2, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = searchFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MainActivityCloseContinuation(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityCloseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SearchHost host = this.this$0.host;
        Sentinel result = null;
        // With no host, nothing is closed and null is returned. The cast requires the host to be a
        // MainActivity.
        if (host != null) {
            ((MainActivity) host).close(null, false);
            result = Sentinel.INSTANCE;
        }
        return result;
    }
}
