/*
 * Cancels a pending Runnable on a Handler once the observed lifecycle reaches ON_DESTROY, then
 * unregisters itself.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyCallbackObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable task;

    public DestroyCallbackObserver(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Other events are ignored, so the task can still run while the owner is alive.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.task);
            // Removing the observer stops the lifecycle from holding this handler and task after
            // destruction.
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
