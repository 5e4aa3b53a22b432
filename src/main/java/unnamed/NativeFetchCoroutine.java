/*
 * Runs one native fetch for a URL as a two-argument coroutine body. invoke builds a fresh copy
 * bound to the given continuation through create and runs invokeSuspend, which calls
 * GeneralJavaScriptImpl's handleNativeFetch accessor with the stored owner and URL and returns
 * Unit without suspending.
 */
package unnamed;

import ir.privazo.generalwebview.js.GeneralJavaScriptImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NativeFetchCoroutine extends i27 implements BinaryFunction {
    public final GeneralJavaScriptImpl owner;
    public final String url;

    public NativeFetchCoroutine(GeneralJavaScriptImpl generalJavaScriptImpl, String str, Continuation d) {
        super(2, d);
        this.owner = generalJavaScriptImpl;
        this.url = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation d) {
        // Each call yields a new instance, so no state carries over between runs.
        return new NativeFetchCoroutine(this.owner, this.url, d);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeFetchCoroutine) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h61 suspended = h61.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(result);
        GeneralJavaScriptImpl._access$handleNativeFetch(this.owner, this.url);
        return Unit.INSTANCE;
    }
}
