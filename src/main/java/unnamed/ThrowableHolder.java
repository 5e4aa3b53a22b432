package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ThrowableHolder extends AtomicReference<Object> {
    public final Throwable takeThrowable() {
        TerminatedThrowable terminated = Terminations.TERMINATED;
        Object obj = get();
        TerminatedThrowable terminated2 = Terminations.TERMINATED;
        // Swaps in TERMINATED and returns the previous value. Once terminated, it returns
        // TERMINATED itself.
        if (obj != terminated2) {
            return (Throwable) getAndSet(terminated2);
        }
        return (Throwable) obj;
    }
}
