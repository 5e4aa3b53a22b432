/*
 * On API 33 and above, when the lifecycle reaches ON_CREATE, links the activity's back-pressed
 * dispatcher to the platform back-invoked dispatcher of the lifecycle owner. Other events and
 * older platform versions are ignored.
 */
package unnamed;

import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final ComponentActivity activity;

    public BackDispatcherObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            // The owner is cast to ComponentActivity, so an observer attached to any other kind of
            // lifecycle owner throws ClassCastException here.
            this.activity.mOnBackPressedDispatcher.setOnBackInvokedDispatcher(BackInvokedCompat.create((ComponentActivity) lifecycleOwner));
        }
    }
}
