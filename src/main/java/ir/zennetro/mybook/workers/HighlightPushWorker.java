/*
 * Worker with no logic of its own. doWork waits in the base class until finish() or onStopped
 * opens the latch, and it returns failure unless finish(true) came first.
 */
package ir.zennetro.mybook.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

public class HighlightPushWorker extends PrivazoBaseWorker {
    private static final String TAG = HighlightPushWorker.class.getSimpleName();

    public HighlightPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return super.doWork();
    }
}
