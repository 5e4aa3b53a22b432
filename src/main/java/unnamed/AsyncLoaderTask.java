/*
 * Drives a loader's background work. The constructor wraps a worker callable in a future task,
 * postResult hands a result to the main thread, and run() makes the loader execute its pending
 * task. The volatile status and the atomic flags track the task's lifecycle across threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.ModernAsyncTask$Status;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncLoaderTask implements Runnable {
    public static Handler mainHandler;
    public final AsyncTaskLoader loader;
    public volatile ModernAsyncTask$Status status = ModernAsyncTask$Status.PENDING;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public boolean taskScheduled;

    public final LoaderFutureTask worker;

    public AsyncLoaderTask(AsyncTaskLoader loader) {
        this.loader = loader;
        LoaderWorker callable = new LoaderWorker(this, 0);
        this.worker = new LoaderFutureTask(this, callable, 0);
    }

    public final void postResult(Object result) {
        Handler handler;
        // The main-looper handler is shared by all instances and created lazily under the class
        // lock, so concurrent first calls still end up with a single handler.
        synchronized (AsyncLoaderTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new NavigationRunnable(6, this, result));
    }

    @Override
    public final void run() {
        // Clears the scheduled flag before handing control to the loader's pending task.
        this.taskScheduled = false;
        this.loader.executePendingTask();
    }
}
