/*
 * Lifecycle hook that adds its LockedCallback to the shared FilterState listener set on start and
 * removes it on stop. FilterState registers its ConnectivityRegistration when the set gains its
 * first listener and unregisters when the set becomes empty.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class RequestTrackerLifecycleListener implements LifecycleHooks {
    public final Context context;
    public final LockedCallback request;

    public RequestTrackerLifecycleListener(Context context, LockedCallback locked) {
        // The application context is stored, so this listener does not keep a shorter-lived
        // context alive.
        this.context = context.getApplicationContext();
        this.request = locked;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        FilterState connectivityMonitor = FilterState.getInstance(this.context);
        LockedCallback locked = this.request;
        // Locking the shared instance keeps set changes and the registered flag consistent across
        // all listeners.
        synchronized (connectivityMonitor) {
            ((HashSet) connectivityMonitor.listeners).add(locked);
            if (!connectivityMonitor.registered && !((HashSet) connectivityMonitor.listeners).isEmpty()) {
                // registered stores what register returns, so a failed registration is tried again
                // on the next onStart.
                connectivityMonitor.registered = ((ConnectivityRegistration) connectivityMonitor.registration).register();
            }
        }
    }

    @Override
    public final void onStop() {
        FilterState connectivityMonitor = FilterState.getInstance(this.context);
        LockedCallback locked = this.request;
        synchronized (connectivityMonitor) {
            ((HashSet) connectivityMonitor.listeners).remove(locked);
            // Because the set is a HashSet, adding the same callback twice counts once, and a
            // single onStop removes it.
            if (connectivityMonitor.registered && ((HashSet) connectivityMonitor.listeners).isEmpty()) {
                ((ConnectivityRegistration) connectivityMonitor.registration).unregister();
                connectivityMonitor.registered = false;
            }
        }
    }
}
