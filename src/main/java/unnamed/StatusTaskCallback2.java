/*
 * Completes a TaskCompletionSource from a Status delivered through zzb.
 * TaskUtil.setResultOrApiException sets the result on success or fails the task with an
 * ApiException. The type stored at construction selects the switch branch.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzi;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusTaskCallback2 extends zzi {
    public final int type;

    public final TaskCompletionSource taskCompletionSource;

    public StatusTaskCallback2(TaskCompletionSource taskCompletionSource, int i) {
        this.type = i;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status) {

        switch(this.type) {
            case 0:
                TaskUtil.setResultOrApiException(status, taskCompletionSource);
                return;
            default:
                TaskUtil.setResultOrApiException(status, this.taskCompletionSource);
                return;
        }
    }
}
