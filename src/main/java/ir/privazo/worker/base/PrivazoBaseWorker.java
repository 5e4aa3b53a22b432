/*
 * Adapts WorkManager's blocking Worker to callback-style work: doWork waits on a one-count latch
 * until finish records an outcome and releases it, then turns that outcome into success or
 * failure. A subclass starts its asynchronous call first and then calls the base doWork, which
 * parks the worker thread until finish runs.
 */
package ir.privazo.worker.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.CountDownLatch;

import unnamed.AppUtils;

public abstract class PrivazoBaseWorker extends Worker {

    public CountDownLatch latch = new CountDownLatch(1);
    public boolean succeeded = false;

    public PrivazoBaseWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Only the first call counts: once the latch reaches zero, later calls change neither
     * succeeded nor the latch.
     */
    public final void finish(boolean succeeded) {
        if (null != latch && latch.getCount() > 0L) {
            this.succeeded = succeeded;
            latch.countDown();
        }
    }

    @Override
    @NonNull
    public Result doWork() {
        try {
            if (null == latch) {
                latch = new CountDownLatch(1);
            }

            // Waits with no timeout, so if finish is never called this thread stays blocked.
            latch.await();

        } catch (Exception e) {
            // The interrupt flag is restored, and succeeded stays false unless finish already set
            // it, so the job reports failure.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
            e.printStackTrace();
        }

        return (succeeded) ? Result.success() : Result.failure();
    }

}
