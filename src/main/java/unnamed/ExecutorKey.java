/*
 * Pairs a resource callback with the executor it runs on. Equality and hashing use only the
 * callback, so two keys with the same callback but different executors are equal, and a lookup
 * built with any executor matches the stored entry.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.bumptech.glide.request.ResourceCallback;

public final class ExecutorKey {
    public final ResourceCallback key;
    public final Executor executor;

    public ExecutorKey(ResourceCallback key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ExecutorKey) {
            ExecutorKey ek = (ExecutorKey) o;
            return key.equals(ek.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
