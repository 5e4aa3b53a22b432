/*
 * Holds Runnables and runs every queued one each time the lifecycle's onStop is delivered.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;

public final class PendingRunnableCallback extends LifecycleCallback {
    public ArrayList<Runnable> pendingRunnables = new ArrayList<>();

    public PendingRunnableCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
    }

    @Override
    public final void onStop() {
        ArrayList<Runnable> arrayList;
        synchronized (this) {
            arrayList = this.pendingRunnables;
            // The list is swapped under the lock, and the runnables run outside it. A runnable
            // queued during the loop goes into the new list and runs at the next stop.
            this.pendingRunnables = new ArrayList<>();
        }

        for (Runnable runnable : arrayList) {
            runnable.run();
        }
    }
}
