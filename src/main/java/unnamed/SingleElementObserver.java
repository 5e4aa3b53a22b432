/*
 * Keeps the element of an Rx sequence and signals it once the sequence completes, and fails if a
 * second element arrives. Kind 0 resumes a SingleAwaiter's continuation, and any other kind calls
 * onSuccess or onError on a SingleObserver. value holds the element seen so far, with null meaning
 * none yet. done marks that a terminal signal has been sent, after which onNext and onComplete do
 * nothing. Calls must follow the Rx order: onSubscribe first, then elements, then one onComplete
 * or onError.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.NoSuchElementException;

/** Emits the only element of a sequence, either to a suspended awaiter or to a single observer. */
public final class SingleElementObserver implements ElementObserver, Disposable {
    /**
     * Set by onSubscribe; dispose and the second-element path both call it, so neither may run
     * before onSubscribe.
     */
    public Disposable upstream;
    public Object value;
    public boolean done;
    public final int kind;
    /**
     * A SingleAwaiter when kind is 0 and a SingleObserver otherwise; a mismatch makes the casts
     * throw ClassCastException.
     */
    public final Object downstream;

    public SingleElementObserver(Object downstream, int kind) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.upstream.dispose();
                return;
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // validate accepts only the first disposable, so a second subscription is refused
                // and upstream keeps the first one.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    // Kind 0 has no observer to pass the disposable to, so after storing it, it
                    // registers a cancellation handler built from this observer on the awaiting
                    // continuation.
                    this.upstream = disposable;
                    ((SingleAwaiter) this.downstream).continuation.invokeOnCancellation(new CancellationCallback(this, 11));
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    // This observer itself is passed down as the disposable, so a downstream
                    // dispose reaches upstream through dispose.
                    this.upstream = disposable;
                    ((SingleObserver) this.downstream).onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    // Example: with elements A then B, A is stored. B finds value set, so upstream
                    // is disposed and the awaiter resumes with a failure holding
                    // IllegalArgumentException. Any later signal is ignored because done is set.
                    if (this.value != null) {
                        this.done = true;
                        this.upstream.dispose();
                        IllegalArgumentException e = new IllegalArgumentException("Sequence contains more than one element!");
                        SingleAwaiter awaiter = (SingleAwaiter) this.downstream;
                        ResultFailure failure = AppUtils3.createFailure(e);
                        awaiter.continuation.resumeWith(failure);
                    } else {
                        this.value = obj;
                    }
                }
                return;
            default:
                if (!this.done) {
                    if (this.value != null) {
                        this.done = true;
                        this.upstream.dispose();
                        ((SingleObserver) this.downstream).onError(new IllegalArgumentException("Sequence contains more than one element!"));
                    } else {
                        this.value = obj;
                    }
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    Object result = this.value;
                    // Clearing value before resuming drops this observer's reference to the
                    // element.
                    this.value = null;
                    CancellableContinuation continuation = ((SingleAwaiter) this.downstream).continuation;
                    // An empty sequence resumes the continuation with null instead of failing,
                    // unlike the other kind.
                    if (result == null) {
                        continuation.resumeWith(null);
                    } else {
                        continuation.resumeWith(result);
                    }
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    Object result = this.value;
                    this.value = null;
                    if (result == null) {
                        result = null;
                    }
                    SingleObserver observer = (SingleObserver) this.downstream;
                    // An empty sequence fails here with NoSuchElementException, and a single
                    // element goes to onSuccess.
                    if (result != null) {
                        observer.onSuccess(result);
                    } else {
                        observer.onError(new NoSuchElementException());
                    }
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                // Errors after a terminal signal go to RxJavaPlugins.onError, so downstream sees at
                // most one terminal event.
                if (this.done) {
                    RxJavaPlugins.onError(th);
                } else {
                    this.done = true;
                    SingleAwaiter awaiter = (SingleAwaiter) this.downstream;
                    ResultFailure failure = AppUtils3.createFailure(th);
                    awaiter.continuation.resumeWith(failure);
                }
                return;
            default:
                if (this.done) {
                    RxJavaPlugins.onError(th);
                } else {
                    this.done = true;
                    ((SingleObserver) this.downstream).onError(th);
                }
                return;
        }
    }
}
