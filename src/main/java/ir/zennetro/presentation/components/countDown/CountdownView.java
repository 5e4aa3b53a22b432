/*
 * Shows a remaining time as hh:mm:ss and refreshes it from a CountDownTimer that ticks once a
 * second. start replaces any timer already running, and the view cancels its timer when it leaves
 * the window.
 */
package ir.zennetro.presentation.components.countDown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text that counts down to zero as hh:mm:ss, once a second; onEnd runs when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {
    private CountDownTimer timer;
    private Runnable onEnd;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(Runnable onEnd) {
        this.onEnd = onEnd;
    }

    public void start(long millis) {
        // Stopping first keeps two timers from writing to the text at the same time.
        stop();
        // Shows the starting value at once instead of waiting for the timer's first tick.
        updateShow(millis);
        timer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The last tick can leave a second on screen, so the finish sets 00:00:00 itself.
                updateShow(0L);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        }.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void updateShow(long millis) {
        // Whole seconds, truncated: 3,725,900 ms gives 3725 s, shown as 01:02:05. %02d only pads,
        // so 100 hours or more shows three hour digits.
        long total = Math.max(0L, millis / 1000L);
        setText(String.format(Locale.US, "%02d:%02d:%02d", total / 3600, (total / 60) % 60, total % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the timer from updating, or running onEnd for, a view that is gone
        // from the screen.
        stop();
        super.onDetachedFromWindow();
    }
}
