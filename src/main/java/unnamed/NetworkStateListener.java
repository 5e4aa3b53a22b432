package unnamed;

import ir.privazo.core.session.ConnectivityMonitor;

/**
 * The screens' name for a ir.privazo.core.session.ConnectivityMonitor listener: the monitor's
 * onConnected and onDisconnected reach networkAvailable and networkUnavailable.
 */
public interface NetworkStateListener extends ConnectivityMonitor.Listener {
    void networkAvailable();

    void networkUnavailable();

    @Override
    default void onConnected() {
        networkAvailable();
    }

    @Override
    default void onDisconnected() {
        networkUnavailable();
    }
}
