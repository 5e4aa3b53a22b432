package unnamed;

/** Told by ConnectionMonitor when the network goes away or comes back. */
public interface ConnectionListener {
    void onDisconnected();

    void onConnected();
}
