package unnamed;

import java.util.ArrayList;

/**
 * Whether the network is reachable, for the screens that lock their actions while offline. Each
 * getInstance() re-reads AppUtils.isNetworkAvailable(); a change is told to the listeners.
 */
public final class ConnectionMonitor {
    private static ConnectionMonitor instance;

    public boolean isDisconnected;
    /** Set while a change is being told, so cancelPending can stop the rest of the listeners hearing it. */
    private boolean notifying;
    private final ArrayList<ConnectionListener> listeners = new ArrayList<>();

    private ConnectionMonitor() {
    }

    public static synchronized ConnectionMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectionMonitor();
            instance.isDisconnected = !AppUtils.isNetworkAvailable();
        } else {
            instance.update(!AppUtils.isNetworkAvailable());
        }
        return instance;
    }

    private void update(boolean disconnected) {
        if (disconnected == isDisconnected) {
            return;
        }
        isDisconnected = disconnected;
        notifying = true;
        for (ConnectionListener listener : new ArrayList<>(listeners)) {
            if (!notifying) {
                break;
            }
            if (disconnected) {
                listener.onDisconnected();
            } else {
                listener.onConnected();
            }
        }
        notifying = false;
    }

    public void addListener(ConnectionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    /** Stops telling the change being told now to the listeners not yet told. */
    public void cancelPending() {
        notifying = false;
    }
}
