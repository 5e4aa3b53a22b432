/*
 * Turns a callback that reports a Status and a Bundle into the outcome of a Task, so the caller
 * can wait on the Task of the TaskCompletionSource it passes in.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Passes the callback's status and Bundle, together with completionSource, to
 * TaskUtil.setResultOrApiException.
 */
public final class BundleResultCallback extends zzn {
    public final TaskCompletionSource completionSource;

    public BundleResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, Bundle bundle) {
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, bundle, this.completionSource);
    }
}
