/*
 * Completes a TaskCompletionSource from a Play services status callback. A successful Status sets
 * a null result, and a failed one sets an ApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback2 extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public TaskStatusCallback2(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, null, this.taskSource);
    }
}
