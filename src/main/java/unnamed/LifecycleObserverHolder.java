/*
 * Pairs a lifecycle with an observer and registers that observer as soon as the holder is built;
 * assigning observer later does not register the new one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverHolder {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;

    public LifecycleObserverHolder(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
        this.lifecycle = lifecycle;
        this.observer = lifecycleEventObserver;
        lifecycle.addObserver(lifecycleEventObserver);
    }
}
