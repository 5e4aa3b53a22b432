/*
 * Relays Custom Tabs engagement signals (scroll-depth increases, vertical scroll direction and
 * session end) to a remote IEngagementSignalsCallback binder, passing each argument through
 * unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.IEngagementSignalsCallback;

import androidx.browser.customtabs.EngagementSignalsCallback;

public final class CustomTabsEngagementForwarder implements EngagementSignalsCallback {
    public final IEngagementSignalsCallback callback;

    public CustomTabsEngagementForwarder(IEngagementSignalsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onGreatestScrollPercentageIncreased(int percentage, Bundle extras) {
        // A RemoteException, such as when the remote process has died, is swallowed, so the signal
        // is dropped and the caller never sees the failure; the other two methods do the same.
        try {
            callback.onGreatestScrollPercentageIncreased(percentage, extras);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public final void onSessionEnded(boolean didUserInteract, Bundle extras) {
        try {
            callback.onSessionEnded(didUserInteract, extras);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public final void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) {
        try {
            callback.onVerticalScrollEvent(isDirectionUp, extras);
        } catch (RemoteException ignored) {
        }
    }
}
