/*
 * Adapts a single-value callback to a cancellable continuation. Success resumes with the value,
 * and an error resumes with a failure result.
 */
package unnamed;

import kotlin.ResultKt;

public final class SingleContinuationObserver implements SingleCallback {
    public final CancellableCallback continuation;

    public SingleContinuationObserver(CancellableCallbackImpl cancellableCallbackImpl) {
        this.continuation = cancellableCallbackImpl;
    }

    @Override // unnamed.SingleCallback
    public final void onError(Throwable th) {
        this.continuation.resumeWith(ResultKt.createFailure(th));
    }

    @Override // unnamed.SingleCallback
    public final void onSubscribe(Disposable2 disposable2) {
        // The subscription's disposable is wrapped in a cancellation handler registered on the
        // continuation.
        this.continuation.invokeOnCancel(new AudioRowObserver(disposable2, 8));
    }

    @Override // unnamed.SingleCallback
    public final void onSuccess(Object obj) {
        this.continuation.resumeWith(obj);
    }
}
