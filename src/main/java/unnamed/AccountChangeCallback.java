package unnamed;

import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzl;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Forwards the status and the account change response, together with the task source given at
 * construction, to TaskUtil.setResultOrApiException.
 */
public final class AccountChangeCallback extends zzl {

  public final TaskCompletionSource taskSource;

  public AccountChangeCallback(TaskCompletionSource taskCompletionSource) {
    this.taskSource = taskCompletionSource;
  }

  @Override
  public final void zzb(Status status, AccountChangeEventsResponse response) {
    com.google.android.gms.common.api.internal.TaskUtil.setResultOrApiException(status, response, taskSource);
  }
}
