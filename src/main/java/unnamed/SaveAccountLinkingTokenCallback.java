/*
 * Bridges a Play services callback to a Task. zbb completes the wrapped TaskCompletionSource with
 * the save result when the status succeeds, or fails it with an ApiException built from the
 * status.
 */
package unnamed;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbs;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SaveAccountLinkingTokenCallback extends zbs {
    public final TaskCompletionSource<SaveAccountLinkingTokenResult> taskCompletionSource;

    public SaveAccountLinkingTokenCallback(TaskCompletionSource<SaveAccountLinkingTokenResult> taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void zbb(Status status, SaveAccountLinkingTokenResult saveAccountLinkingTokenResult) {
        // A TaskCompletionSource completes only once, so a second callback on the same source
        // would make setResult or setException throw.
        if (status.isSuccess()) {
            this.taskCompletionSource.setResult(saveAccountLinkingTokenResult);
            return;
        }
        this.taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
    }
}
