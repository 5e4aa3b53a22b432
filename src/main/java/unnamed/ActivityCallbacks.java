/*
 * Keeps one count of started activities and a reference to the resumed one in static fields, so
 * every registered instance updates the same shared state that isAppInForeground and
 * getResumedActivity read.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities (registered by the application at start): how many are started
 * (the app is in the foreground while any is) and which one is resumed.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Each start is matched by a stop. With two activities started the count is 2, and it falls
     * back to 0 once both stop.
     */
    public static volatile int startedCount;
    /**
     * Held weakly so a finished activity can still be collected; get() then returns null.
     */
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    public static boolean isAppInForeground() {
        return startedCount > 0;
    }

    public static Activity getResumedActivity() {
        return resumed.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the recorded activity clears it, so a pause of another activity leaves the resumed
        // one in place.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The floor at zero keeps a stop without a counted start from making the count negative.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
