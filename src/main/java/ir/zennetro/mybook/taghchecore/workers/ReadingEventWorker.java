/*
 * Worker with no work of its own: doWork and onStopped only delegate to the base class. A run
 * therefore waits on the base latch and ends as failure when stopped, since nothing here signals
 * success.
 */
package ir.zennetro.mybook.taghchecore.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public class ReadingEventWorker extends PrivazoBaseWorker {

    private static final String logTag = ReadingEventWorker.class.getSimpleName();

    public ReadingEventWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return super.doWork();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }
}
