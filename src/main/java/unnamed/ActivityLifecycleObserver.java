/*
 * Names Android's activity lifecycle callbacks as one interface, adding no methods.
 */
package unnamed;

import android.app.Application;

public interface ActivityLifecycleObserver extends Application.ActivityLifecycleCallbacks {
}
