/*
 * Resumes a coroutine continuation with Sentinel.INSTANCE at most once, using the inherited
 * AtomicBoolean as its has-run flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationRunnable extends AtomicBoolean implements Runnable {
    public final Continuation continuation;


    @Override
    public final void run() {
        // compareAndSet lets only the first run resume, even if the runnable is posted repeatedly
        // or called from several threads; later calls do nothing.
        if (this.compareAndSet(false, true)) {
            Sentinel unit = Sentinel.INSTANCE;
            this.continuation.resumeWith(unit);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationRunnable(ran = " + this.get() + ')';
    }

    public ContinuationRunnable(Continuation continuation2) {
        super(false);
        Intrinsics.checkNotNullParameter(continuation2, "continuation");
        this.continuation = continuation2;
    }
}
