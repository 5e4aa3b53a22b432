/*
 * Adapts a Play services result holder to a TaskCompletionSource. A failed status completes the
 * task with an ApiException. A result is treated as a Status and handed to TaskUtil, which sets a
 * null result on success or an ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
   public final TaskCompletionSource completionSource;

   public TaskResultHolder(TaskCompletionSource completionSource) {
      Preconditions.checkNotNull(completionSource);
      this.completionSource = completionSource;
   }

   @Override
   public final void setFailedResult(Status status) {
      // A null status returns without completing the task.
      if (status == null) {
         return;
      }
      ApiException exception = new ApiException(status);
      this.completionSource.setException(exception);
   }

   @Override
   public final void setResult(Object result) {
      // The cast means any result that is not a Status throws ClassCastException.
      TaskUtil.setResultOrApiException((Status)result, (Object)null, this.completionSource);
   }
}
