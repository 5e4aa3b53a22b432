package unnamed;

import com.bumptech.glide.signature.ObjectKey;

/** The session questions of the player and comment cells: logged in, network up, empty text. */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static boolean isLoggedIn() {
        return FeatureFlags.isLoggedIn();
    }

    public static boolean isNetworkAvailable() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Glide's cache key of an image address (the same address loads from the cache). */
    public static ObjectKey getCacheKey(String uri) {
        return new ObjectKey(uri == null ? "" : uri);
    }
}
