package unnamed;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * The check-in screen's countdown to the next check-in: start(seconds) shows the time left as
 * hh:mm:ss in Persian digits and counts it down once a second; at zero it shows 00:00:00 and
 * stops. A new start replaces a running countdown; detaching the view stops it.
 */
public class CheckInTimerBaseView extends AppCompatTextView {
    private CountDownTimer timer;

    public CheckInTimerBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public CheckInTimerBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /** Counts down from remainingSeconds (negative counts as zero). */
    public void start(long remainingSeconds) {
        stop();
        // The screen's syncTheme colours nothing: on a dark theme's page the default dark words
        // would not read, so they take the theme's text colour (the light themes keep the default).
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        if (theme instanceof DarkTheme) {
            setTextColor(theme.getPrimaryTextColor(getContext()));
        }
        long seconds = Math.max(0L, remainingSeconds);
        showSeconds(seconds);
        if (seconds == 0L) {
            return;
        }
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick still shows the full second that is running.
                showSeconds((millisUntilFinished + 999L) / 1000L);
            }

            @Override
            public void onFinish() {
                showSeconds(0L);
                timer = null;
            }
        };
        timer.start();
    }

    /** Stops a running countdown; the text stays as it is. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showSeconds(long seconds) {
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long secs = seconds % 60L;
        setText(PersianDigits.convertAllNumbersToPersian(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
