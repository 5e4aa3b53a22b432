/*
 * Delivers one value to an observer, either pushed by run() or pulled with poll() after
 * requestFusion. The AtomicInteger holds the state: 0 idle, 1 fused, 2 emitting, 3 finished or
 * disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarDisposable extends AtomicInteger implements FusedQueue, Runnable {

    public final Observer2 observer;
    public final Object value;

    public ScalarDisposable(Observer2 observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public final void clear() {
        // Setting state 3 makes a later poll() return null and isEmpty() return true.
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final Object poll() {
        // In fused mode the value is handed out once. The second call finds state 3 and returns
        // null.
        if (get() == 1) {
            lazySet(3);
            return this.value;
        }
        return null;
    }

    @Override
    public final void run() {
        // The compareAndSet lets only one caller emit, and only from state 0. After requestFusion,
        // state 1 means run() does nothing.
        if (get() == 0 && compareAndSet(0, 2)) {
            Object obj = this.value;
            Observer2 observer2 = this.observer;
            observer2.onNext(obj);
            // If the observer disposed this during onNext, the state is already 3, so onComplete
            // is skipped.
            if (get() == 2) {
                lazySet(3);
                observer2.onComplete();
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return get() != 1;
    }

    @Override
    public final int requestFusion() {
        // Always accepts fusion, so the consumer must then pull the value with poll().
        lazySet(1);
        return 1;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
