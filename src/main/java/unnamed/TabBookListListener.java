package unnamed;

/**
 * How a list inside TabBookListFragment tells its tab screen that loading failed offline
 * (implemented by TabBookListNoConnectionListener).
 */
public interface TabBookListListener {
    void onDisconnected();
}
