/*
 * Observes an activity's lifecycle only once: on the first state change it reads the activity's
 * view-model store, then unregisters itself.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityStateObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;

    public ActivityStateObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        this.activity.getViewModelStore();
        // Removing itself here means no later lifecycle event reaches this observer.
        this.activity.getLifecycle().removeObserver(this);
    }
}
