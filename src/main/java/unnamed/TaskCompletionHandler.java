/*
 * Adapts Task completion to one of five listener kinds, chosen by which constructor ran, and the
 * mode field fixes the check that dispatch makes before it hands a runnable to the executor. For
 * cancel, complete, failure and success, the listener is held under lock, clear() nulls it under
 * the same lock, and dispatch checks it under the lock, so once cleared no further runnable is
 * queued. Mode 4 instead keeps a SuccessContinuation in lock and a TaskResult in listener.
 * onSuccess, onFailure and onCanceled forward into that TaskResult.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionHandler implements TaskCompletionListener, OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * 0 is cancel, 1 complete, 2 failure, 3 success and 4 continuation; the value selects both the
     * dispatch and the clear behavior.
     */
    public final int mode;

    public final Executor executor;

    /**
     * Not final so clear can null it; in modes 0 to 3 it is read and written only inside a
     * synchronized block on lock.
     */
    public Object listener;

    /**
     * A fresh monitor in modes 0 to 3. In mode 4 it holds the continuation object, and mode 4
     * never takes any synchronized path.
     */
    public final Object lock;

    public TaskCompletionHandler(Executor executor, OnSuccessListener onSuccessListener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    public TaskCompletionHandler(Executor executor, SuccessContinuation successContinuation, TaskResult result) {
        this.mode = 4;
        this.executor = executor;
        this.lock = successContinuation;
        this.listener = result;
    }

    public TaskCompletionHandler(Executor executor, OnCompleteListener onCompleteListener) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public TaskCompletionHandler(Executor executor, OnCanceledListener onCanceledListener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onCanceledListener;
    }

    public TaskCompletionHandler(Executor executor, OnFailureListener onFailureListener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = onFailureListener;
    }

    /**
     * Called with the finished task; modes 0, 2 and 3 first filter by the task's outcome and may
     * return without queuing anything.
     */
    @Override
    public final void dispatch(Task task) {
        Object continuation;
        int mode = this.mode;
        switch (mode) {
            case 0:
                notifyCanceled(task);
                return;
            case 1:
                notifyComplete(task);
                return;
            case 2:
                notifyFailure(task);
                return;
            case 3:
                // Only successful tasks pass; failed and canceled ones are dropped.
                if (!task.isSuccessful()) {
                    return;
                }
                Object monitor = this.lock;
                // Only the null check holds the lock, and queuing happens after the lock is
                // released.
                synchronized (monitor) {
                    if ((OnSuccessListener) listener == null) {
                        return;
                    }
                }
                TaskCallbackRunnable runnable = new TaskCallbackRunnable(this, task, 16);
                executor.execute(runnable);
                return;
            default:
                // Mode 4 queues its runnable whatever the task's outcome.
                continuation = new TaskCallbackRunnable(this, task, 17);
                executor.execute((Runnable) continuation);

        }
    }

    /**
     * onCanceled, onFailure and onSuccess all cast listener to TaskResult, which only the mode 4
     * constructor stores.
     */
    @Override
    public final void onCanceled() {
        TaskResult result = (TaskResult) listener;
        result.setCanceled();

    }

    @Override
    public final void onFailure(Exception exception) {
        TaskResult result = (TaskResult) listener;
        result.setException(exception);
    }

    @Override
    public final void onSuccess(Object value) {
        TaskResult result = (TaskResult) listener;
        result.setResult(value);
    }

    /**
     * Mode 4 has no listener slot to clear and throws UnsupportedOperationException.
     */
    @Override
    public final void clear() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                clearCancelListener();
                return;
            case 1:
                clearCompleteListener();
                return;
            case 2:
                clearFailureListener();
                return;
            case 3:
                Object monitor = this.lock;
                synchronized (monitor) {
                    this.listener = null;
                    return;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private final void clearCancelListener() {
        Object monitor = this.lock;
        synchronized (monitor) {
            this.listener = null;

        }
    }

    private final void clearCompleteListener() {
        Object monitor = this.lock;
        synchronized (monitor) {
            this.listener = null;

        }
    }

    private final void clearFailureListener() {
        Object monitor = this.lock;
        synchronized (monitor) {
            this.listener = null;
        }
    }

    private final void notifyCanceled(final Task task) {
        // Cancel listeners fire only for canceled tasks, and the runner is given this handler
        // rather than the task.
        if (task.isCanceled()) {
            Object monitor = this.lock;
            synchronized (monitor) {
                if ((OnCanceledListener) listener == null) {
                    return;
                }
            }

            ActionRunner runner = new ActionRunner(this, 22);
            executor.execute(runner);
        }
    }

    /**
     * Complete listeners fire for every outcome, with no filter on the task.
     */
    private final void notifyComplete(final Task task) {
        Object monitor = this.lock;
        synchronized (monitor) {
            if ((OnCompleteListener) listener == null) {
                return;
            }
        }

        TaskCallbackRunnable runnable = new TaskCallbackRunnable(this, task, 14);
        executor.execute(runnable);
    }

    private final void notifyFailure(Task task) {
        // Failure means not successful and not canceled, so a canceled task reaches neither the
        // failure listener nor the success listener.
        if (!task.isSuccessful()) {
            if (!task.isCanceled()) {
                Object monitor = this.lock;
                synchronized (monitor) {
                    if ((OnFailureListener) listener == null) {
                        return;
                    }
                }

                TaskCallbackRunnable runnable = new TaskCallbackRunnable(this, task, 15);
                executor.execute(runnable);
            }
        }
    }

}
