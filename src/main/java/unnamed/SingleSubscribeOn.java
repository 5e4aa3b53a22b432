/*
 * Subscribes an upstream ApiCall using a scheduler, in one of two ways chosen by mode. Mode 0
 * gives the observer a DisposableHolder and runs the subscription as a task on the scheduler. Any
 * other mode subscribes right away with a SubscribeObserver that carries the scheduler.
 */
package unnamed;

public final class SingleSubscribeOn extends e2 {
    public final d46 scheduler;
    public final int mode;

    public SingleSubscribeOn(ApiCall multivaluedApiCall, d46 scheduler, int i) {
        super(multivaluedApiCall);
        this.mode = i;
        this.scheduler = scheduler;
    }

    @Override
    public final void f(wr4 singleObserver) {
        switch (this.mode) {
            case 0:
                DisposableHolder singleDisposables = new DisposableHolder(singleObserver);
                // The observer receives its disposable before any work is scheduled.
                singleObserver.c(singleDisposables);
                SubscribeRunnable subscribeRunnable = new SubscribeRunnable(11, this, singleDisposables);
                // The handle returned by scheduleDirect is passed to no1.l together with the
                // holder.
                no1.l(singleDisposables, this.scheduler.scheduleDirect(subscribeRunnable));
                return;
            default:
                SubscribeObserver subscribeOnSingleObserver = new SubscribeObserver(singleObserver, this.scheduler);
                // The upstream subscribe runs on the calling thread; the scheduler goes to the
                // observer instead.
                this.a.subscribe(subscribeOnSingleObserver);
                return;
        }
    }
}
