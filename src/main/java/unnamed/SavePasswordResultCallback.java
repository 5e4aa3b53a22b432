/*
 * Completes a Play services TaskCompletionSource with the outcome of saving a password. zbb hands
 * the Status and SavePasswordResult to TaskUtil.setResultOrApiException, which sets the result
 * when the status is successful and otherwise fails the task with an ApiException.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api.zbu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SavePasswordResultCallback extends zbu {

    public final TaskCompletionSource completionSource;

    public SavePasswordResultCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zbb(Status status, SavePasswordResult savePasswordResult) {
        TaskUtil.setResultOrApiException(status, savePasswordResult, this.completionSource);
    }
}
