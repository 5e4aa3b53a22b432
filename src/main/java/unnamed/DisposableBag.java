package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * The subscriptions and jobs of a screen, stopped together (RxJava's CompositeDisposable, also
 * taking coroutine jobs and the app's Disposable2): dispose() stops them and refuses later ones,
 * clear() stops them and stays usable.
 */
public final class DisposableBag {
    private final List<Object> items = new ArrayList<>();
    private boolean disposed;

    public DisposableBag() {
    }

    /** The initial capacity. */
    public DisposableBag(int capacity) {
    }

    /** Keeps the subscription; one added after dispose() is stopped at once. */
    public synchronized void add(Object item) {
        if (item == null) {
            return;
        }
        if (disposed) {
            stop(item);
        } else {
            items.add(item);
        }
    }

    public synchronized void remove(Object item) {
        items.remove(item);
    }

    public void clear() {
        List<Object> copy;
        synchronized (this) {
            copy = new ArrayList<>(items);
            items.clear();
        }
        for (Object item : copy) {
            stop(item);
        }
    }

    public void cancelAll() {
        clear();
    }

    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        clear();
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }

    public synchronized int size() {
        return items.size();
    }

    private static void stop(Object item) {
        if (item instanceof io.reactivex.disposables.Disposable) {
            ((io.reactivex.disposables.Disposable) item).dispose();
        } else if (item instanceof Disposable2) {
            ((Disposable2) item).dispose();
        } else if (item instanceof Job) {
            ((Job) item).cancel(null);
        } else if (item instanceof DisposableHandle) {
            ((DisposableHandle) item).dispose();
        } else if (item instanceof rx.Subscription) {
            ((rx.Subscription) item).unsubscribe();
        }
    }
}
