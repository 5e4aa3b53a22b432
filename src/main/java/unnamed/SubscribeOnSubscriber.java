/*
 * Reactive-streams subscriber between an upstream and a downstream: requests pass straight up, and
 * signals pass down until cancellation. cancel posts a task to a scheduler instead of working on
 * the caller's thread. The inherited AtomicBoolean is the cancelled flag.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscribeOnSubscriber
extends AtomicBoolean
implements ItemSubscriber,
StreamSubscription {
    public final ItemSubscriber downstream;
    public final RxScheduler scheduler;
    public StreamSubscription upstream;

    public SubscribeOnSubscriber(ItemSubscriber downstream, RxScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onNext(Object object) {
        if (!this.get()) {
            this.downstream.onNext(object);
        }
    }

    @Override
    public final void request(long l) {
        this.upstream.request(l);
    }

    @Override
    public final void onSubscribe(StreamSubscription streamSubscription) {
        if (EqualityUtils.validateSubscription(this.upstream, streamSubscription)) {
            this.upstream = streamSubscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        // compareAndSet lets only the first cancel schedule the task; later calls do nothing.
        if (this.compareAndSet(false, true)) {
            CacheCleanupTask runnable = new CacheCleanupTask(this, 27);
            this.scheduler.scheduleDirect(runnable);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.get()) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // After cancellation an error cannot go downstream, so it goes to RxJavaPlugins.onError
        // rather than being lost; onNext and onComplete are simply dropped.
        if (this.get()) {
            RxJavaPlugins.onError(throwable);
        } else {
            this.downstream.onError(throwable);
        }
    }
}
