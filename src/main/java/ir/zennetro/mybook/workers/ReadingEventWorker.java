/*
 * Adds no behaviour of its own: both overrides pass straight to the parent. The explicit import
 * binds that parent to ir.privazo.worker.base.PrivazoBaseWorker, not to the PrivazoBaseWorker in
 * this package.
 */
package ir.zennetro.mybook.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import ir.privazo.worker.base.PrivazoBaseWorker;

/**
 * Both overrides only delegate, so the result comes from finish() in PrivazoBaseWorker.
 */
public class ReadingEventWorker extends PrivazoBaseWorker {
    private static final String TAG = ReadingEventWorker.class.getSimpleName();

    public ReadingEventWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return super.doWork();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }

}
