package unnamed;

import android.os.Handler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runnable posted to a Handler. Calling dispose removes it only while it is still queued.
 */
public final class HandlerRunnableDisposable implements Runnable, io1 {
    public final Runnable task;
    public final Handler handler;

    public HandlerRunnableDisposable(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Throwables from the task go to RxJavaPlugins.onError instead of propagating on the handler's
        // thread.
        try {
            this.task.run();
        } catch (Throwable throwable) {
            RxJavaPlugins.onError(throwable);
        }
    }
}
