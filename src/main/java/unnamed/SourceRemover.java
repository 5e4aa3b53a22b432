/*
 * Kotlin coroutine body that removes an EmittedSource, written as a two-argument suspend lambda.
 * invoke builds a fresh copy bound to the given continuation and runs it at once; invokeSuspend
 * first rethrows any failure passed in and then removes the source in a single step with no
 * suspension.
 */
package unnamed;

import androidx.lifecycle.EmittedSource;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SourceRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmittedSource source;

    public SourceRemover(EmittedSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object scopeObj, Continuation continuation) {
        // A new instance per call keeps each run's coroutine state separate while sharing the same
        // source.
        return new SourceRemover(this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast but not used; the lambda is started with Sentinel.INSTANCE as its
        // input result.
        return ((SourceRemover) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Sentinel.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure it is thrown here, and the source is then not
        // removed.
        ResultKt.throwOnFailure(obj);
        this.source.removeSource();
        // The same Sentinel.INSTANCE is returned as the lambda's result.
        return Sentinel.INSTANCE;
    }
}
