package unnamed;

/**
 * Told by ir.privazo.core.session.ConnectivityMonitor when the network comes and goes.
 */
public interface NetworkStateListener {
    void networkAvailable();

    void networkUnavailable();
}
