/*
 * Observable whose subscription strategy is chosen by kind. Kinds 0 and 1 wrap the observer in a
 * MultiTypeHolder and pass it to the upstream's subscribeObserver. Any other kind hands the
 * observer a ScheduledObserver first, then schedules that observer on the RxScheduler stored in
 * payload.
 */
package unnamed;

public final class SubscribeOnObservable extends Deferred2 {

    public final int kind;
    public final Deferred2 upstream;
    public final Object payload;

    public SubscribeOnObservable(Deferred2 upstream, Object payload, int kind) {
        super();
        this.kind = kind;
        this.upstream = upstream;
        this.payload = payload;
    }

    @Override
    public final void subscribe(Observer2 t) {
        switch (kind) {
            case 0:
                // Kind 0 needs payload to be a MultiTypeListener. Kinds 0 and 1 both need upstream
                // to be a SubscribeOnObservable, or the cast throws ClassCastException.
                MultiTypeHolder parent12 = new MultiTypeHolder(11, t, (MultiTypeListener) payload);
                ((SubscribeOnObservable) upstream).subscribeObserver(parent12);
                break;
            case 1:
                MultiTypeHolder parent11 = new MultiTypeHolder(12, this, false, t);
                ((SubscribeOnObservable) upstream).subscribeObserver(parent11);
                break;
            default:
                ScheduledObserver parent = new ScheduledObserver(t, upstream);
                // onSubscribe runs before scheduling, so the observer already has its handle when
                // the scheduled work starts.
                t.onSubscribe(parent);
                Disposable f = ((RxScheduler) payload).scheduleDirect(parent);
                DisposableSlot slot = parent.slot;
                // The slot can only be filled after scheduleDirect returns the Disposable for the
                // scheduled task.
                DisposableSlots.replace(slot, f);
                break;
        }
    }
}
