/*
 * Turns a sign-in callback from the Play Services identity API into a Task result. When zbb
 * receives a Status and a BeginSignInResult, TaskUtil completes the held TaskCompletionSource with
 * the result if the status succeeded, or with an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbl;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInResultCallback2 extends zbl {
    public final TaskCompletionSource taskSource;

    public SignInResultCallback2(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, BeginSignInResult beginSignInResult) {
        TaskUtil.setResultOrApiException(status, beginSignInResult, this.taskSource);
    }
}
