/*
 * Makes CustomTabsClient's constructor reachable, building a client from a TabsServiceBinder,
 * component name and context, with no added behaviour.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

public final class CustomTabsClientWrapper extends CustomTabsClient {
    public CustomTabsClientWrapper(TabsServiceBinder service, ComponentName componentName, Context context) {
        super(service, componentName, context);
    }
}
