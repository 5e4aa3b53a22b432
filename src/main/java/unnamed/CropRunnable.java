/*
 * Wraps a task so that, after it runs on the calling thread, cleanupRunnable is posted to the
 * given handler. The constructor also registers the instance in the activity's listener list.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;

import com.soundcloud.android.crop.CropImageActivity;

import java.util.ArrayList;

public final class CropRunnable extends AbstractHolder implements Runnable {
    public final DeferredActionRunnable cleanupRunnable = new DeferredActionRunnable(this, 1);
    public final CropImageActivity activity;
    public final ProgressDialog progressDialog;
    public final Runnable task;
    public final Handler handler;

    public CropRunnable(CropImageActivity activity, Runnable runnable, ProgressDialog progressDialog, Handler handler) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.task = runnable;
        ArrayList arrayList = activity.listeners;
        // The contains check stops repeated registration of one instance from adding it twice.
        if (!arrayList.contains(this)) {
            arrayList.add(this);
        }
        this.handler = handler;
    }

    @Override
    public final void run() {
        final Runnable deferredActionRunnable = this.cleanupRunnable;
        final Handler handler = this.handler;
        // The finally block posts cleanupRunnable even when the task throws, and the exception
        // still propagates to the caller.
        try {
            task.run();
        } finally {
            handler.post(deferredActionRunnable);
        }
    }
}
