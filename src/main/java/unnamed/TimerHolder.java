package unnamed;

import java.util.Timer;

/**
 * The slider's auto-advance timer (AutoSliderController): at most one Timer runs; cancel() stops it
 * and clears it, so the next startAutoScroll schedules a new one.
 */
public final class TimerHolder {
    public Timer timer;

    public final void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
