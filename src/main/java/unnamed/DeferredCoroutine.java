/*
 * Reads a finished job's result: a SelectToken state throws IllegalStateException, a FailureResult
 * throws its stored cause, and any other state is unwrapped and returned.
 */
package unnamed;

public class DeferredCoroutine extends BaseErrorHandler implements ti1 {
    public DeferredCoroutine(s51 parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public final Object a() {
        try {
            Object state = getState();
            if (state instanceof SelectToken) {
                throw new IllegalStateException("This job has not completed yet");
            } else if (state instanceof FailureResult) {
                throw ((FailureResult) state).cause;
            } else {
                return AppLogger.unwrap(state);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
