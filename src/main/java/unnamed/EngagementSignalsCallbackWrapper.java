/*
 * Receives engagement signals and replays each one on the given executor against the
 * EngagementSignalsCallback. The value and Bundle go into a runnable tagged 1 for scroll
 * percentage, 2 for vertical scroll and 3 for session end.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

import java.util.concurrent.Executor;

public final class EngagementSignalsCallbackWrapper extends i13 {

    public final Executor initExecutor;
    public final EngagementSignalsCallback callback;
    public final Executor executor;

    public EngagementSignalsCallbackWrapper(EngagementSignalsCallback callback, Executor executor) {
        this.initExecutor = executor;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void onGreatestScrollPercentageIncreased(int percentage, Bundle args) {
        // Clearing the Binder calling identity makes execute run under this process's identity
        // instead of the remote caller's. The finally block restores it even if execute throws, so
        // the incoming call's identity is never lost.
        long callingIdentity = Binder.clearCallingIdentity();
        try {
            this.executor.execute(new EngagementPercentageRunnable(this.callback, percentage, args, 1));
        } finally {
            Binder.restoreCallingIdentity(callingIdentity);
        }
    }

    @Override
    public final void onSessionEnded(boolean didUserInteract, Bundle args) {
        long callingIdentity = Binder.clearCallingIdentity();
        try {
            this.executor.execute(new EngagementSignalRunnable(this.callback, didUserInteract, args, 3));
        } finally {
            Binder.restoreCallingIdentity(callingIdentity);
        }
    }

    @Override
    public final void onVerticalScrollEvent(boolean isDirectionUp, Bundle args) {
        long callingIdentity = Binder.clearCallingIdentity();
        try {
            this.executor.execute(new EngagementSignalRunnable(this.callback, isDirectionUp, args, 2));
        } finally {
            Binder.restoreCallingIdentity(callingIdentity);
        }
    }
}
