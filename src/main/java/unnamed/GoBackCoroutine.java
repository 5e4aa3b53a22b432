/*
 * A two-argument suspend lambda that takes the web view held by webJs back one page. invoke makes
 * a fresh instance through create with the given continuation and runs invokeSuspend.
 * invokeSuspend rethrows a failed incoming result through throwOnFailure, then calls goBack and
 * returns Unit without ever suspending.
 */
package unnamed;

import ir.privazo.generalwebview.js.GeneralJavaScriptImpl;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class GoBackCoroutine extends SuspendLambda implements BinaryFunction {
    public final GeneralJavaScriptImpl webJs;

    public GoBackCoroutine(GeneralJavaScriptImpl js, Continuation c) {
        super(2, c);
        this.webJs = js;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoBackCoroutine(this.webJs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Precondition: the first argument must be a CoroutineScopeOwner and the second a
        // Continuation, or the casts throw.
        return ((GoBackCoroutine) create((CoroutineScopeOwner) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        this.webJs.getGeneralWebView().goBack();
        return Unit.INSTANCE;
    }
}
