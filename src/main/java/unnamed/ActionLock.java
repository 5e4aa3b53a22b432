package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one purchase/order lock of the app: a book or audiobook order takes it
 * (locked.compareAndSet(false, true)) and the order's answer releases it, so only one order is in
 * flight at a time. isLocked and active are the same flag under the names other callers use.
 */
public final class ActionLock {
    public static final AtomicBoolean locked = new AtomicBoolean(false);
    public static final AtomicBoolean isLocked = locked;
    public static final AtomicBoolean active = locked;

    private ActionLock() {
    }

    public static void release() {
        locked.set(false);
    }
}
