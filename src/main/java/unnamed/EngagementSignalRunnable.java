/*
 * Delivers one stored engagement signal to a Custom Tabs EngagementSignalsCallback when run, and
 * as a Runnable it can be posted to run later. eventType picks the callback method, and flag and
 * extras are passed through unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

public final class EngagementSignalRunnable implements Runnable {
    public final EngagementSignalsCallback callback;
    public final int eventType;
    public final boolean flag;
    public final Bundle extras;

    public EngagementSignalRunnable(EngagementSignalsCallback callback, boolean flag, Bundle extras, int eventType) {
        this.eventType = eventType;
        this.callback = callback;
        this.flag = flag;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Types 1 and 2 both call onVerticalScrollEvent; 0 and every other value call
        // onSessionEnded.
        switch (this.eventType) {
            case 0:
                this.callback.onSessionEnded(this.flag, this.extras);
                break;
            case 1:
                this.callback.onVerticalScrollEvent(this.flag, this.extras);
                break;
            case 2:
                this.callback.onVerticalScrollEvent(this.flag, this.extras);
                break;
            default:
                this.callback.onSessionEnded(this.flag, this.extras);
                break;
        }
    }
}
