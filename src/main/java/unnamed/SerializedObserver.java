/*
 * Serializes signals to a downstream on1 so that only one thread delivers at a time. Each signal
 * method takes the object lock; if another thread is already emitting, it queues the signal in a
 * z84 and returns, otherwise it sets emitting, delivers outside the lock, and then drainQueue
 * replays whatever other threads queued meanwhile. After a terminal signal, later values are
 * dropped, new subscriptions are cancelled and late errors go to ov1.L.
 */
package unnamed;

public final class SerializedObserver extends on1 {

    public final on1 downstream;
    /**
     * Created lazily by the first signal that arrives while another thread is emitting; null means
     * nothing is pending.
     */
    public z84 queue;
    /**
     * Guarded by the object lock; true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Volatile so the unlocked early check sees a terminal state; it is read again under the lock
     * because another thread may set it between the two checks.
     */
    public volatile boolean done;

    public SerializedObserver(ef5 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void a(Object obj) {
        if (this.done)
            return;
        synchronized (this) {
            if (this.done)
                return;
            if (this.emitting) {
                z84 queue = this.queue;
                if (queue == null) {
                    queue = new z84();
                    this.queue = queue;
                }
                queue.f(obj);
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock, so other threads can still queue signals while downstream
        // code runs.
        this.downstream.a(obj);
        drainQueue();
    }

    @Override
    public final void c(ky4 subscription) {
        if (!this.done) {
            boolean cancel = true;
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        z84 queue = this.queue;
                        if (queue == null) {
                            queue = new z84();
                            this.queue = queue;
                        }
                        // Queued subscriptions are wrapped in b93 so drainQueue can tell them
                        // apart from ordinary values.
                        queue.f(new b93(subscription));
                        return;
                    }
                    this.emitting = true;
                    cancel = false;
                }
            }
            if (!cancel) {
                this.downstream.c(subscription);
                drainQueue();
                return;
            }
        }
        // Reached when the observer is already done; the new subscription is cancelled so it is
        // not left running.
        subscription.cancel();
    }

    @Override
    public final void g(fy4 subscriber) {
        this.downstream.b(subscriber);
    }

    // Replays queued signals until no queue is left; a terminal signal ends the current batch.
    public final void drainQueue() {
        batch:
        while (true) {
            z84 queue;
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                // The queue is detached under the lock, so other threads can start a fresh one
                // while this batch is replayed without the lock held.
                this.queue = null;
            }
            fy4 downstream = this.downstream;
            Object[] q = (Object[]) queue.c;
            int i = queue.a;
            // Each segment holds queue.a items, and the slot just past them links to the next
            // segment; a null item marks the end of the filled part of a segment.
            for (; q != null; q = (Object[]) q[i]) {
                for (int j = 0; j < i; j++) {
                    Object o = q[j];
                    if (o == null) {
                        break;
                    }
                    if (o == c93.COMPLETE) {
                        downstream.onComplete();
                        continue batch;
                    } else if (o instanceof a93) {
                        a93 error = (a93) o;
                        downstream.onError(error.a);
                        continue batch;
                    } else if (o instanceof b93) {
                        b93 wrapped = (b93) o;
                        downstream.c(wrapped.a);
                    } else {
                        downstream.a(o);
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done)
                return;
            // done is set before the COMPLETE marker is queued, so any signal arriving afterwards
            // is dropped even though the emitting thread has not yet delivered the completion.
            this.done = true;
            if (this.emitting) {
                z84 queue = this.queue;
                if (queue == null) {
                    queue = new z84();
                    this.queue = queue;
                }
                queue.f(c93.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        boolean z;
        if (this.done) {
            // Errors after a terminal signal never reach downstream; they go to ov1.L instead.
            ov1.L(th);
        } else {
            synchronized (this) {
                if (this.done) {
                    z = true;
                } else {
                    this.done = true;
                    if (this.emitting) {
                        z84 queue = this.queue;
                        if (queue == null) {
                            queue = new z84();
                            this.queue = queue;
                        }
                        ((Object[]) queue.c)[0] = new a93(th);
                        return;
                    } else {
                        this.emitting = true;
                        z = false;
                    }
                }
            }
            if (z) {
                ov1.L(th);
            } else
                this.downstream.onError(th);
        }
    }
}
