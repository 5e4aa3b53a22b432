/*
 * Immutable pair of an ActivityResultContract and the ActivityResultCallback for its output, both
 * set once in the constructor.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultLauncherEntry {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ResultLauncherEntry(ActivityResultContract activityResultContract, ActivityResultCallback activityResultCallback) {
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }
}
