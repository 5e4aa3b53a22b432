/*
 * One-shot Custom Tabs service connection. As soon as it connects, it asks the client to warm up
 * and then unbinds itself through the stored context, so the binding lasts only for the warmup
 * call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabsWarmupConnection extends CustomTabsServiceConnection {
    public final Context context;

    public CustomTabsWarmupConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        client.warmup(0L);
        context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
