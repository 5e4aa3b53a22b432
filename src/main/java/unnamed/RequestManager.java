package unnamed;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The retry clock of the older confirmation-code screens: after a code is sent (resetClock) a new
 * one may not be asked for until the clock has run out. Listeners hear each second left and the
 * end; one clock serves every screen, so a screen opened while it runs sees it running.
 */
public final class RequestManager {
    /** How long, in seconds, a new code must wait after one was sent. */
    public static final int RETRY_SECONDS = 60;

    /** What a screen does while the clock runs and when it runs out. */
    public interface RequestListener {
        void onTick(int secondsLeft);

        void onFinish();
    }

    private static RequestManager instance;

    private final List<RequestListener> listeners = new ArrayList<>();
    private CountDownTimer timer;
    private boolean running;

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /** Starts the clock again from the full wait (a code has just been sent). */
    public void resetClock() {
        stopTimer();
        running = true;
        timer = new CountDownTimer(RETRY_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int secondsLeft = (int) ((millisUntilFinished + 999) / 1000);
                for (RequestListener listener : new ArrayList<>(listeners)) {
                    listener.onTick(secondsLeft);
                }
            }

            @Override
            public void onFinish() {
                end();
            }
        };
        timer.start();
    }

    /** Stops the clock now; the listeners hear that it ran out. */
    public void end() {
        stopTimer();
        running = false;
        for (RequestListener listener : new ArrayList<>(listeners)) {
            listener.onFinish();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void listen(RequestListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RequestListener listener) {
        listeners.remove(listener);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
