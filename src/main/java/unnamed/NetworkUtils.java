package unnamed;

/** "Is the network up?" under the names the screens ask it by (FeatureFlags answers). */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isConnected() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isOnline() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean hasNetwork() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean hasInternet() {
        return FeatureFlags.isNetworkAvailable();
    }
}
