/*
 * Base for workers whose result arrives through an asynchronous callback. A subclass starts its
 * request and then returns super.doWork(), which blocks the worker thread on a one-count latch
 * until signalCompletion or onStopped releases it. It then returns success or failure from the
 * flag that signalCompletion stored.
 */
package ir.zennetro.mybook.taghchecore.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;

import unnamed.Logger;

public abstract class PrivazoBaseWorker extends Worker {

    private static final String logTag = PrivazoBaseWorker.class.getSimpleName();

    // doWork blocks on this latch; subclasses release it
    // by calling signalCompletion from their completion callbacks.
    private CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Stays false unless signalCompletion(true) runs, so a stop or an interrupted wait reports
     * failure.
     */
    private boolean succeeded = false;

    PrivazoBaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            if (this.readyLatch == null)
                readyLatch = new CountDownLatch(1);
            this.readyLatch.await();
        } catch (Exception e) {
            Logger.logError(e);
            e.printStackTrace();
        }
        if (this.succeeded)
            return Result.success();
        else
            return Result.failure();
    }

    final void signalCompletion(boolean isSuccess) {
        // Only the first call while the latch is armed records its flag; later calls find a zero
        // count and change nothing.
        if (this.readyLatch != null && this.readyLatch.getCount() > 0) {
            this.succeeded = isSuccess;
            this.readyLatch.countDown();
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (this.readyLatch != null)
            this.readyLatch.countDown();
    }
}
