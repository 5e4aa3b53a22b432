/*
 * Turns a callback reporting a Status and an int into a Task outcome: zzb boxes the int so
 * TaskUtil can settle completionSource with it or with an API exception.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusIntCallback extends zzd {
    public final TaskCompletionSource completionSource;

    public StatusIntCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, int i) {
        TaskUtil.setResultOrApiException(status, Integer.valueOf(i), this.completionSource);
    }
}
