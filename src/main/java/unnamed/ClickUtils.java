package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that ignore a second tap arriving within 600 ms of the last handled one, so a
 * double tap does not run an action twice.
 */
public final class ClickUtils {
    public static final long MIN_INTERVAL_MS = 600L;

    private ClickUtils() {
    }

    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < MIN_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                listener.onClick(v);
            }
        });
    }
}
