/*
 * Passes a Play services task's outcome into a TaskCompletionSource. As a Continuation it forwards
 * a Location result or the failure, as an OnCompleteListener it forwards failures only, and it
 * also reacts to token cancellation. The try-set calls leave an already completed source
 * unchanged, so only the first outcome counts.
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

public final class LocationTaskCallback implements Continuation, OnCompleteListener, OnTokenCanceledListener {
    public final TaskCompletionSource source;

    public LocationTaskCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onCanceled() {
        this.source.a.c();
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            // A failed task without an exception throws here instead of failing the source.
            Objects.requireNonNull(exception);
            this.source.trySetException(exception);
        }
    }

    @Override
    public Object then(Task task) {
        Api.ClientKey clientKey = zzbi.k;
        if (task.isSuccessful()) {
            this.source.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            this.source.trySetException(exception);
        }
        // Returns null, so a task chained on this continuation yields null; the Location reaches
        // callers only through the source.
        return null;
    }
}
