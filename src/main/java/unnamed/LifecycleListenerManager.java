/*
 * Keeps a set of lifecycle listeners backed by a WeakHashMap, so the set alone does not keep them
 * reachable, and replays the current state to each newly added listener. destroy marks the manager
 * destroyed and sends onDestroy to each listener in the list BitmapUtils2.snapshot returns for the
 * set. Removing a listener sends no callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerManager implements ListenerRegistry {
    public final Set listeners;
    public boolean started;
    public boolean destroyed;

    public LifecycleListenerManager() {
        this.listeners = Collections.newSetFromMap((Map<LifecycleAware, Boolean>) new WeakHashMap());
    }

    public final void destroy() {
        this.destroyed = true;
        for (final LifecycleAware listener : (ArrayList<LifecycleAware>) BitmapUtils2.snapshot(this.listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public final void addListener(final LifecycleAware listener) {
        this.listeners.add(listener);
        // Destroyed wins over started, and a listener added before either flag is set receives
        // onStop.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(final LifecycleAware listener) {
        this.listeners.remove(listener);
    }
}
