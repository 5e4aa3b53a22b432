/*
 * Completes the held TaskCompletionSource with an account-change-events result from Google Play
 * services. TaskUtil.setResultOrApiException sets the response as the task result when the status
 * is successful, and otherwise fails the task with an ApiException built from the status.
 */
package unnamed;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.internal.TaskUtil;

public final class AccountChangeEventsCallback extends zzl {
    public final TaskCompletionSource taskSource;

    public AccountChangeEventsCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, AccountChangeEventsResponse accountChangeEventsResponse) {
        TaskUtil.setResultOrApiException(status, accountChangeEventsResponse, this.taskSource);
    }
}
