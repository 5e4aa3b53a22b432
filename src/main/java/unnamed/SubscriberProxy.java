/*
 * Passes every event straight to a wrapped observer while it tracks the upstream subscription, so
 * disposing it releases both the upstream and this proxy's own reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberProxy extends AtomicReference implements Observer2, Disposable2 {
    public final Observer2 observer;
    /**
     * Upstream is kept in a separate AtomicReference because the proxy itself, as an
     * AtomicReference, holds its own disposable slot.
     */
    public final AtomicReference upstream;

    public SubscriberProxy(Observer2 observer) {
        this.observer = observer;
        this.upstream = new AtomicReference();
    }

    @Override
    public final void onNext(Object value) {
        this.observer.onNext(value);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableRefs.replace(this.upstream, disposable);
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.upstream);
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        this.observer.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.observer.onError(e);
    }
}
