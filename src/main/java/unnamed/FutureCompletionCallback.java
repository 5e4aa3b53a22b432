/*
 * Completion handler that settles a CallbackToFutureAdapter future from a finished Deferred. It
 * maps the throwable it receives to cancelled, failed or successful.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

public final class FutureCompletionCallback extends Lambda implements ValueFunction
{
    public final CallbackToFutureAdapter.Completer completer;
    public final Deferred deferred;
    
    public FutureCompletionCallback(final CallbackToFutureAdapter.Completer completer, final Deferred deferred) {
        super(1);
        this.completer = completer;
        this.deferred = deferred;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        final CallbackToFutureAdapter.Completer completer = this.completer;
        // A null cause means the Deferred completed normally, so getCompleted is read only in this
        // branch, when a result exists.
        if (t != null) {
            // Cancellation is reported as cancellation, not as an exception, so listeners see the
            // future as cancelled.
            if (t instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(t);
            }
        } else {
            completer.set(this.deferred.getCompleted());
        }
        return Sentinel.INSTANCE;
    }
}
