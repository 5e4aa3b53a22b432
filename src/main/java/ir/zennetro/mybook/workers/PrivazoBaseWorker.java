/*
 * Base for workers whose work ends in an asynchronous callback. doWork blocks the worker thread on
 * a latch with a count of one. The subclass callback calls finish, whose first call sets success
 * and opens the latch, and doWork then returns success or failure from that value. onStopped also
 * opens the latch, so a stopped worker stops waiting and returns failure unless finish(true) came
 * first.
 */
package ir.zennetro.mybook.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;

import unnamed.ErrorReporter;
import unnamed.ErrorLogger;

public abstract class PrivazoBaseWorker extends Worker {
    private static final String TAG = PrivazoBaseWorker.class.getSimpleName();

    private CountDownLatch readyLatch = new CountDownLatch(1);
    private boolean success = false;

    PrivazoBaseWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    // Blocks until a subclass reports its result through finish()
    @NonNull
    @Override
    public Result doWork() {
        try {
            if (readyLatch == null)
                readyLatch = new CountDownLatch(1);
            readyLatch.await();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            ErrorReporter.report(e);
            e.printStackTrace();
        }
        if (success)
            return Result.success();
        else
            return Result.failure();
    }

    final void finish(boolean result) {
        // Only the first call counts; later calls see a zero count and change nothing.
        if (readyLatch != null && readyLatch.getCount() > 0) {
            this.success = result;
            readyLatch.countDown();
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (readyLatch != null)
            readyLatch.countDown();
    }
}
