/*
 * Callback for one analytics event, given its origin, name and parameter bundle.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String origin, String name, Bundle params);
}
