/*
 * Watches one activity through application lifecycle callbacks and reacts when a later activity
 * pauses. The reaction needs three things: the tracked activity was destroyed without ever being
 * started, and the paused activity carries the pending token and the same hash code. In that case
 * it posts a NavigationRunnable at the front of RecreateHelper's handler queue. The flags act as a
 * small state machine: started is set by onActivityStarted, destroyed by onActivityDestroyed, and
 * handled once the runnable is posted, so it is posted at most once. pendingToken is assigned
 * outside this class.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    /**
     * Kept apart from activity because that reference is cleared on destroy, yet the hash is still
     * needed to match the paused instance in onActivityPaused.
     */
    public final int activityHashCode;
    public Object pendingToken;
    public boolean started = false;
    public boolean destroyed = false;
    public boolean handled = false;

    public ActivityLifecycleTracker(Activity activity) {
        this.activity = activity;
        this.activityHashCode = activity.hashCode();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Identity comparison, so callbacks for every other activity in the application are
        // ignored.
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        if (this.destroyed && !this.handled && !this.started) {
            Object token = this.pendingToken;
            try {
                // Both the token read reflectively from the paused activity and its hash code must
                // match; on a mismatch the state is left unchanged, so a later pause can still
                // match.
                if (RecreateHelper.tokenField.get(activity) == token && activity.hashCode() == this.activityHashCode) {
                    Object target = RecreateHelper.targetField.get(activity);
                    RecreateHelper.handler.postAtFrontOfQueue(new NavigationRunnable(target, token, 4));
                    // Setting handled and clearing the token make the guard above fail on every
                    // later pause.
                    this.handled = true;
                    this.pendingToken = null;
                }
            } catch (Throwable ignored) {
                // Reflection failures are ignored.
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
