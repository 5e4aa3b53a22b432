/*
 * Coroutine body that registers an observer on a LiveData with observeForever, so the observer is
 * not bound to any lifecycle. invoke builds a fresh copy through create and runs its body straight
 * away, returning the sentinel; nothing suspends.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveForeverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Observer $observer;
    public final LiveData $this_observeForever;

    public ObserveForeverContinuation(LiveData liveData, Observer observer, Continuation continuation2) {
        super(2, continuation2);
        this.$this_observeForever = liveData;
        this.$observer = observer;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each new instance keeps the captured LiveData and observer but binds the given
        // continuation.
        return new ObserveForeverContinuation(this.$this_observeForever, this.$observer, continuation2);
    }

    @Override // unnamed.SuspendLambda, unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ObserveForeverContinuation observeForeverContinuation = (ObserveForeverContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Sentinel sentinel = Sentinel.INSTANCE;
        observeForeverContinuation.invokeSuspend(sentinel);
        return sentinel;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the observer is registered.
        ResultKt.throwOnFailure(obj);
        this.$this_observeForever.observeForever(this.$observer);
        return Sentinel.INSTANCE;
    }
}
