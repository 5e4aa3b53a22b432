/*
 * Bridges a Play services auth callback to a Task: the PendingIntent delivered with a status
 * completes the TaskCompletionSource.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends zbq {
    public final TaskCompletionSource<PendingIntent> completionSource;

    public TaskResultCallback(TaskCompletionSource<PendingIntent> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zbb(Status status, PendingIntent pendingIntent) {
        // A successful status sets the PendingIntent as the result; any other status fails the
        // task with an ApiException built from that status.
        TaskUtil.setResultOrApiException(status, pendingIntent, completionSource);
    }
}
