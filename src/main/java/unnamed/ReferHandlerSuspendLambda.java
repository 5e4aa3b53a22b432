/*
 * Coroutine body that clears the refer handler's isProcessing flag. create copies the handler into
 * a new instance tied to the given continuation. invoke builds that instance and runs it at once.
 * invokeSuspend passes the resume result to AppUtils3.throwOnFailure before it resets the flag.
 */
package unnamed;

import ir.privazo.generics.utility.ReferHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ReferHandlerSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ReferHandler referHandler;
    public ReferHandlerSuspendLambda(ReferHandler referHandler, Continuation continuation) {
        // Arity 1: invoke receives only the continuation.
        super(1, continuation);
        this.referHandler = referHandler;
    }

    @Override 
    public final Continuation create(Continuation continuation) {
        return new ReferHandlerSuspendLambda(this.referHandler, continuation);
    }

    @Override 
    public final Object invoke(Object obj) {
        // The argument is cast to Continuation, so passing any other object throws here.
        ReferHandlerSuspendLambda referHandlerSuspendLambda = (ReferHandlerSuspendLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        referHandlerSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        // Resetting this flag is the only effect of the body.
        this.referHandler.isProcessing = false;
        return Unit.INSTANCE;
    }
}
