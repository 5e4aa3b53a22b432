/*
 * Acts as an uncaught-exception handler. When the "enabled" preference is true or absent, it posts
 * a task to a Handler and blocks the crashing thread for up to five seconds until that task
 * releases a semaphore. It then passes the exception to the previous handler or ends the process.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Set from outside this class. While it is null, the process is killed instead of delegating.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public final Handler handler;
    public final CrashReporter reporter;

    public CrashReportHandler(Handler uiHandler, CrashReporter crashReporter) {
        this.handler = uiHandler;
        this.reporter = crashReporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        CrashManager.getInstance().getClass();
        if (ViewUtils.preferences.getBoolean("enabled", true)) {
            Semaphore semaphore = new Semaphore(0);
            this.handler.post(new ReleaseTask(this, semaphore, 26));
            // Wait up to 5 seconds for the posted task to release the semaphore
            try {
                semaphore.tryAcquire(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
            }
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
            return;
        }
        // Without a previous handler the process kills itself, and System.exit with status 10 is
        // the last step.
        int myPid = android.os.Process.myPid();
        android.os.Process.killProcess(myPid);
        System.exit(10);
    }
}
