/*
 * Bridges a two-way callback to a Task: a list result completes the TaskCompletionSource through
 * setResult, and a Status fails it with an ApiException wrapping that status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzf;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ApiResultCallback extends zzf {
    public final TaskCompletionSource taskSource;

    public ApiResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(List list) {
        // setResult throws IllegalStateException if the task has already completed.
        this.taskSource.setResult(list);
    }

    @Override
    public final void zzc(Status status) {
        // Unlike setResult, trySetException returns false instead of throwing when the task has
        // already completed.
        this.taskSource.trySetException(new ApiException(status));
    }
}
