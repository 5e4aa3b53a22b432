package ir.zennetro.mybook;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: lets the main looper run until the screen shows what is awaited. */
public final class Wait {
    private Wait() {}

    /** The main looper and its clock run (50 ms a step) until done holds; fails after 15 s (a loaded two-core CI machine is slow). */
    public static void until(BooleanSupplier done) {
        assertTrue("timed out", poll(15000, 50, done));
    }

    /** The main looper runs with its clock standing still until done holds (at most 15 s). */
    public static boolean idleUntil(BooleanSupplier done) {
        return idleUntil(15000, done);
    }

    /** As idleUntil(done), waiting at most timeoutMillis. */
    public static boolean idleUntil(long timeoutMillis, BooleanSupplier done) {
        return poll(timeoutMillis, 0, done);
    }

    private static boolean poll(long timeoutMillis, long clockStepMillis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            if (clockStepMillis > 0) {
                ShadowLooper.idleMainLooper(clockStepMillis, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return done.getAsBoolean();
    }
}
