/*
 * Adapts three Utils helpers to the Tasks Continuation interface. The switchIndex fixed at
 * construction picks one helper, which receives the stored completion source and the finished
 * task. Whatever that helper returns becomes the continuation's result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class CrashlyticsTaskContinuation implements Continuation {
    public final int switchIndex;
    public final TaskCompletionSource completionSource;

    public CrashlyticsTaskContinuation(int i, TaskCompletionSource taskCompletionSource) {
        this.switchIndex = i;
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (switchIndex) {
            case 0:
                return Utils.d(this.completionSource, task);
            case 1:
                return Utils.a(this.completionSource, task);
            // Every index other than 0 and 1 lands here, including negative ones.
            default:
                return Utils.c(this.completionSource, task);
        }
    }
}
