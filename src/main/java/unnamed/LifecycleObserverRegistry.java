/*
 * Bridges an AndroidX Lifecycle to Glide's lifecycle interface. A listener added late is brought
 * up to date at once with the matching callback. Each event is delivered to a snapshot of the
 * listener set, so callbacks may add or remove listeners without disturbing the loop. After
 * ON_DESTROY the registry stops observing the lifecycle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Forwards lifecycle events to the registered Glide LifecycleListeners. It registers itself with the
 * lifecycle when constructed.
 */
public final class LifecycleObserverRegistry implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {
    public final Lifecycle lifecycle;
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and callback order is
     * unspecified.
     */
    public final HashSet observers = new HashSet();

    public LifecycleObserverRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        this.observers.add(listener);
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED gives onDestroy, STARTED or RESUMED give onStart, and INITIALIZED or CREATED
        // give onStop. For example, a listener added while CREATED receives onStop right away.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Iterating a copy avoids ConcurrentModificationException when a listener removes itself
        // inside its callback.
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // No later events arrive, but the listener set is not cleared.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        // Removal sends the listener no callback.
        this.observers.remove(listener);
    }
}
