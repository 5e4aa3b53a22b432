/*
 * Contract for an asynchronous task. A caller can await it, collect its result through a
 * continuation, read a completed value, cancel it with a CancellationException, and get a dx from
 * iterator().
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineTask {
    Object await(ParallelFetchCoroutine parallelFetchCoroutine);

    Object getCompleted();

    void cancel(CancellationException cancellationException);

    Object collectResult(ResultContinuation continuation);

    dx iterator();
}
