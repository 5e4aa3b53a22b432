/*
 * Coroutine body that passes one captured chunk string to the JavaScript bridge's decrypt-chunk
 * handler. create copies the bridge and the chunk into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs its body once. invokeSuspend passes the
 * resume result to AppUtils3.throwOnFailure before calling the handler.
 */
package unnamed;

import ir.privazo.generalwebview.js.GeneralJavaScriptImpl;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DecryptChunkSuspendLambda extends SuspendLambda implements BinaryFunction {
    public final GeneralJavaScriptImpl impl;
    public final String chunk;
    public DecryptChunkSuspendLambda(GeneralJavaScriptImpl impl, String chunk, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.impl = impl;
        this.chunk = chunk;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecryptChunkSuspendLambda(this.impl, this.chunk, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, so a value that is not a CoroutineScope throws here;
        // only the continuation reaches the new instance.
        DecryptChunkSuspendLambda decryptChunkSuspendLambda = (DecryptChunkSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and Unit is returned in its place.
        decryptChunkSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        GeneralJavaScriptImpl generalJavaScriptImpl = this.impl;
        GeneralJavaScriptImpl._access$handleDecryptChunk(generalJavaScriptImpl, this.chunk);
        return Unit.INSTANCE;
    }
}
