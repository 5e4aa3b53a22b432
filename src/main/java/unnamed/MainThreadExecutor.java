/*
 * Runs a task on the main thread: inline if the caller is already on it, otherwise by posting it
 * there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadExecutor {
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == mainHandler.getLooper().getThread()) {
            // Inline means the task finishes before this call returns; a posted task runs later,
            // after the call returns.
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
