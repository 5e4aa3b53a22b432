/*
 * Callback run once per frame with that frame's time in nanoseconds.
 */
package unnamed;

public interface FrameCallback {
   void onFrame(long frameTimeNanos);
}
