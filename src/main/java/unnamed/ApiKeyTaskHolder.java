/*
 * Pairs an ApiKey with its own TaskCompletionSource, created with each holder, whose task can be
 * completed or observed for that key.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiKeyTaskHolder {
    public final ApiKey apiKey;
    public final TaskCompletionSource task = new TaskCompletionSource();

    public ApiKeyTaskHolder(ApiKey apiKey) {
        this.apiKey = apiKey;
    }
}
