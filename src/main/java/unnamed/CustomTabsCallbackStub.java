/*
 * Relays Custom Tabs callback events to a CustomTabsCallback on the main thread. Each event method
 * wraps its arguments in a runnable and posts it to a Handler bound to the main looper, and drops
 * the event when the callback is null. runExtraCallback alone runs synchronously on the calling
 * thread, because its Bundle result has to be returned to the caller.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsCallback;

public final class CustomTabsCallbackStub extends CustomTabsStubBase {
    public final CustomTabsCallback callback;
    public final Handler handler;

    public CustomTabsCallbackStub(CustomTabsCallback customTabsCallback) {
        // The handler is built from the main looper, so posting works on whichever thread the
        // events arrive.
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = customTabsCallback;
    }

    @Override
    public final void onNavigationEvent(int i, Bundle bundle) {
        if (this.callback != null) {
            this.handler.post(new ExtrasRunnable(i, bundle, this));
        }
    }

    @Override
    public final void onMessageChannelReady(Bundle bundle) {
        if (this.callback != null) {
            this.handler.post(new NavigationRunnable(1, this, bundle));
        }
    }

    @Override
    public final void onPostMessage(String str, Bundle bundle) {
        if (this.callback != null) {
            // Uses the same runnable class as onExtraCallback; the trailing 1 here versus 0 there
            // is the only difference between the two posts.
            this.handler.post(new MessageRunnable(this, str, bundle, 1));
        }
    }

    @Override
    public final void onRelationshipValidationResult(int i, Uri uri, boolean z, Bundle bundle) {
        if (this.callback != null) {
            this.handler.post(new RelationshipRunnable(this, i, uri, z, bundle));
        }
    }

    @Override
    public final Bundle runExtraCallback(String str, Bundle bundle) {
        CustomTabsCallback customTabsCallback = this.callback;
        if (customTabsCallback == null) {
            return null;
        }
        return customTabsCallback.extraCallbackWithResult(str, bundle);
    }

    @Override
    public final void onExtraCallback(String str, Bundle bundle) {
        if (this.callback != null) {
            this.handler.post(new MessageRunnable(this, str, bundle, 0));
        }
    }

    @Override
    public final void onTabEvent(int i, int i2, Bundle bundle) {
        if (this.callback != null) {
            this.handler.post(new TabEventRunnable(this, i, i2, bundle));
        }
    }
}
