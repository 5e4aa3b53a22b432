/*
 * Bridges Play services Task callbacks to a TaskTarget. Success, failure and cancellation are
 * forwarded straight to the target on the calling thread. onComplete does not handle the task
 * itself: it posts a TaskRunnable carrying this dispatcher and the task to the executor. The kind
 * given at construction selects that runnable's mode. All four fields are fixed once built.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCallbackDispatcher implements TaskListener, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int kind;

    public final Executor executor;

    /**
     * Not called within this class; it stays reachable through the dispatcher that each
     * TaskRunnable receives.
     */
    public final Continuation continuation;

    public final TaskTarget target;

    public TaskCallbackDispatcher(Executor executor, Continuation continuation, TaskTarget target, int i) {
        this.kind = i;
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Executor executor = this.executor;
        // Kind 0 posts TaskRunnable mode 12; any other kind, such as 1 or 5, posts mode 13.
        switch (i) {
            case 0:
                executor.execute(new TaskRunnable(this, task, 12));
                return;
            default:
                executor.execute(new TaskRunnable(this, task, 13));
                return;
        }
    }

    @Override
    public final void onCanceled() {
        // Cancel, failure and success bypass the executor and reach the target directly on
        // whatever thread delivers the callback.
        this.target.onCancel();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.target.onError(exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.target.onSuccess(obj);
    }

    @Override
    public final void unsupported() {
        // Both branches throw the same exception, so the outcome is identical for every kind.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
