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
     * Adds no behaviour of its own. The result comes entirely from PrivazoBaseWorker.doWork.
     */
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        return super.doWork();
    }
}
