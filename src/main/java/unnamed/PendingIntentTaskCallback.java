/*
 * Callback that completes a TaskCompletionSource from a Status and a PendingIntent. The intent is
 * wrapped in a new zzt, and TaskUtil.setResultOrApiException either sets that as the task result
 * or fails the task with an API exception built from the status.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentTaskCallback extends zzu
{
    public final int variant;

    public final TaskCompletionSource taskSource;

    public PendingIntentTaskCallback(
        final int variant,
        final TaskCompletionSource taskSource
    )
    {
        super();
        this.variant = variant;
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(final Status status, final PendingIntent pendingIntent)
    {
        // Variant 1 and every other value take the same steps, so the variant does not change the
        // outcome.
        switch (variant)
        {
            case 1 :

                final zzt result =
                                new zzt(pendingIntent);
                TaskUtil.setResultOrApiException(status, result, this.taskSource);
                return;

            default:
                TaskUtil.setResultOrApiException(status, new zzt(pendingIntent), this.taskSource);
        }
    }
}
