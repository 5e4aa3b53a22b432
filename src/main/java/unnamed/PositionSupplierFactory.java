/*
 * Static helpers that build ExoPlayer position suppliers: one fixed at a given position, and one
 * that advances from a start position at a given speed in real time.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.SimpleBasePlayer;

public abstract class PositionSupplierFactory {
    static {
        // touches ZERO so the supplier interface is initialized with this class
        SimpleBasePlayer.PositionSupplier supplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }

    public static SimpleBasePlayer.PositionSupplier createPositionSupplier(long positionMs) {
        return new ConstantPositionSupplier(positionMs);
    }

    public static SimpleBasePlayer.PositionSupplier createExtrapolatingSupplier(long positionMs, float speed) {
        long startTime = SystemClock.elapsedRealtime();
        // Example: start 1000 ms, speed 2.0 and 500 ms elapsed give 1000 + 1000 = 2000; the
        // product is truncated toward zero.
        return () -> positionMs + (long) ((SystemClock.elapsedRealtime() - startTime) * speed);
    }

    public static long getPositionMs(long positionMs) {
        return positionMs;
    }
}
