package unnamed;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The two-minute countdown before a new one-time code may be asked for. It is one process-wide
 * timer, so that leaving and re-opening the code screen does not reset it; the screens listen to it
 * while they are resumed. (OtpFragment names it CountdownTimerHolder, which is another class: the
 * player's sleep timer.)
 */
public final class OtpCountdown {
    public static final long DURATION_MS = 120_000L;
    private static OtpCountdown instance;
    public static CountDownTimer timer;

    public final List<OtpFragmentCallbacks> listeners = new ArrayList<>();
    public boolean isActive;

    public static synchronized OtpCountdown getInstance() {
        if (instance == null) {
            instance = new OtpCountdown();
        }
        return instance;
    }

    /** Starts a full period anew (a new code was just sent), ending a countdown that still runs. */
    public final void reset() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        isActive = false;
        start(0L);
    }

    /**
     * Starts the countdown unless it already runs. remainingMs is what was left when the screen was
     * last shown; 0 (or less) starts a full period.
     */
    public final void start(long remainingMs) {
        if (isActive) {
            return;
        }
        long duration = remainingMs > 0 ? remainingMs : DURATION_MS;
        isActive = true;
        timer = new CountDownTimer(duration, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (OtpFragmentCallbacks listener : new ArrayList<>(listeners)) {
                    listener.tick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                isActive = false;
                timer = null;
                for (OtpFragmentCallbacks listener : new ArrayList<>(listeners)) {
                    listener.finished();
                }
            }
        };
        timer.start();
    }
}
