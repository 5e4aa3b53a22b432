/*
 * Ties a Retrofit Call to a CompletableFuture: cancel(true) cancels the call first, while
 * cancel(false) only cancels the future and leaves the call untouched.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

public final class CancellableFuture extends CompletableFuture {
    public final Call task;

    public CancellableFuture(Call task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
