/*
 * Runs the wrapped runnable while recording the current thread in runner, and clears it
 * afterwards. If the runnable throws, the state is also set to FINISHED and the error goes to
 * RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class ThreadTrackingFutureTask extends RunnableTask implements Runnable {
    public ThreadTrackingFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();

        try {
            this.runnable.run();
        } catch (Throwable e) {
            this.runner = null;
            this.lazySet(RunnableTask.FINISHED);
            RxJavaPlugins.onError(e);
            return;
        }

        this.runner = null;
    }
}
