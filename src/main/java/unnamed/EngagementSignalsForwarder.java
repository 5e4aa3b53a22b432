/*
 * Receives engagement events and hands each one to the wrapped callback on the main thread by
 * posting a small task to a main-looper Handler. Events may arrive on any thread, but the callback
 * only runs on the main thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.EngagementSignalsCallback;

public final class EngagementSignalsForwarder extends ScrollEventStub {
    public final EngagementSignalsCallback callback;
    /**
     * Bound to the main looper at construction, so every posted task runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EngagementSignalsForwarder(EngagementSignalsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSessionEnded(boolean didUserInteract, Bundle extras) {
        // The same task class carries both boolean events; only the trailing int (1 here, 0 for
        // vertical scroll) tells them apart.
        mainHandler.post(new EngagementFlagTask(callback, didUserInteract, extras, 1));
    }

    @Override
    public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
        mainHandler.post(new ScrollPercentageTask(callback, scrollPercentage, extras, 0));
    }

    @Override
    public void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) {
        mainHandler.post(new EngagementFlagTask(callback, isDirectionUp, extras, 0));
    }
}
