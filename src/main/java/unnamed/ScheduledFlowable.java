/*
 * Wraps a Deferred source with a scheduler in one of two ways chosen by type: 0 subscribes at once
 * and delivers results through an ObserveOnCallback, and any other value runs the subscription
 * itself as a task on the scheduler.
 */
package unnamed;

public final class ScheduledFlowable extends Deferred {
    public final int type;
    public final Deferred source;
    public final TaskScheduler scheduler;

    public ScheduledFlowable(Deferred deferred, TaskScheduler scheduler, int i) {
        this.type = i;
        this.source = deferred;
        this.scheduler = scheduler;
    }

    @Override // unnamed.Deferred
    public final void subscribeActual(SingleCallback singleCallback) {
        switch (this.type) {
            case 0:
                // Deliver the result through the scheduler
                this.source.subscribe(new ObserveOnCallback(singleCallback, this.scheduler));
                return;
            default:
                // Subscribe to the source on the scheduler
                ObserverDisposable observerDisposable = new ObserverDisposable(this.source, singleCallback);
                // The callback receives its disposable before scheduling; the handle of the
                // scheduled task is then stored in that disposable's slot, whose getClass call
                // throws if the slot is null.
                singleCallback.onSubscribe(observerDisposable);
                DisposableHandle scheduleDirect = this.scheduler.scheduleDirect(observerDisposable);
                DisposableSlot slot = observerDisposable.slot;
                slot.getClass();
                DisposableUtils.replace(slot, scheduleDirect);
                return;
        }
    }
}
