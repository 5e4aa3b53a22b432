/*
 * Worker with no work of its own: doWork goes straight to the base class, which waits on its latch
 * until signalCompletion is called or the job is stopped.
 */
package ir.zennetro.mybook.taghchecore.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public class HighlightPushWorker extends PrivazoBaseWorker {

    private static final String logTag = HighlightPushWorker.class.getSimpleName();

    public HighlightPushWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return super.doWork();
    }
}
