/*
 * Runs a callable as a task: the result is cast to String and discarded, and any exception,
 * including a failed cast, is rethrown wrapped in a RuntimeException.
 */
package unnamed;

import com.google.android.gms.common.zze;

import java.util.concurrent.Callable;

public final class CallableAdapter extends BaseTask {
    public final Callable callable;

    public CallableAdapter(zze callable) {
        super(false, 1, null, null);
        this.callable = callable;
    }

    @Override // unnamed.BaseTask
    public final void runCallable() {
        try {
            String str = (String) this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
