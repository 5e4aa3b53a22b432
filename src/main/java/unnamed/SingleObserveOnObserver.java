/*
 * A single observer that stores the upstream's success value or error and reschedules delivery
 * onto the given scheduler, where run passes it downstream. The AtomicReference holds the current
 * upstream or scheduled-task disposable, so dispose cancels whichever is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOnObserver extends AtomicReference<Disposable2> implements SingleCallback, Disposable2, Runnable {
    public final SingleCallback downstream;
    public Object value;
    public Throwable error;
    public final Scheduler scheduler;

    public SingleObserveOnObserver(SingleCallback downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // setOnce admits only the first subscription, and downstream receives this object as its
        // disposable.
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        // The error is stored before scheduling so run can read it. Replacing the reference swaps
        // in the scheduled task's disposable, so a later dispose cancels delivery.
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = value;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void run() {
        Throwable throwable = this.error;
        SingleCallback singleObserver = this.downstream;
        // A non-null error takes precedence; otherwise the stored value is delivered, even when it
        // is null.
        if (throwable != null) {
            singleObserver.onError(throwable);
        } else {
            singleObserver.onSuccess(this.value);
        }
    }
}
