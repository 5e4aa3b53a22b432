package ir.privazo.worker.myworkers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.base.PrivazoBaseWorker;

public class HighlightPushWorker extends PrivazoBaseWorker {

    public HighlightPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Starts no request of its own (KeepUpdateWorker.pushHighlights pushes the highlights), so
     * no callback would end the base's wait: it is released here before PrivazoBaseWorker.doWork.
     */
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        finish(true);
        return super.doWork();
    }
}
