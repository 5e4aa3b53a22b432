/*
 * Feeds the outcome of a location task into one TaskCompletionSource. The same object serves as
 * continuation, completion listener and cancellation listener. Because results go through the
 * try-set methods, whichever path completes the source first wins and later outcomes are dropped.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class LastLocationCallback implements Continuation, OnCompleteListener, OnTokenCanceledListener {
    public final TaskCompletionSource completionSource;

    public LastLocationCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onCanceled() {
        this.completionSource.a.c();
    }

    @Override
    public final void onComplete(Task task) {
        // A successful completion does nothing here; only failures reach the source on this path.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A canceled task is unsuccessful and has no exception, so requireNonNull throws
            // NullPointerException on that path.
            Objects.requireNonNull(exception);
            this.completionSource.trySetException(exception);
        }
    }

    @Override
    public final Object then(Task task) {
        Api.ClientKey clientKey = zzbi.k;
        if (task.isSuccessful()) {
            // The result is cast to Location, and a null result is passed through as null. The
            // continuation itself always returns null.
            this.completionSource.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            this.completionSource.trySetException(exception);
        }
        return null;
    }
}
