/*
 * Declares frame dispatch at a nanosecond time and animation creation from a play time.
 */
package unnamed;

public interface FrameScheduler {
    void dispatchFrame(long frameTimeNanos, bh0 onFrame);

    mo1 createAnimation(long playTime, sf7 repeat, s51 continuation);
}
