/*
 * Runnable that subscribes itself to a Deferred when run and forwards success or error unchanged
 * to the downstream callback. It stores the upstream disposable as its own atomic value through
 * DisposableHelper.setOnce. dispose clears that value and also disposes the TaskDisposable it
 * owns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable extends AtomicReference implements SingleCallback, Disposable, Runnable {

    public final SingleCallback downstream;

    public final Deferred parent;

    public final TaskDisposable disposables;

    public ObserverDisposable(Deferred parent, SingleCallback observer) {
        this.downstream = observer;
        this.parent = parent;
        this.disposables = new TaskDisposable();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        disposables.dispose();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void run() {
        parent.subscribe(this);
    }
}
