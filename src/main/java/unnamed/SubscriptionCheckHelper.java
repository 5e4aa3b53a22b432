package unnamed;

import android.content.Context;

/**
 * Keeps the application context for the subscription check that the store pages start
 * (SubsCheckService). init and check are the same call under the names the two pages use.
 */
public final class SubscriptionCheckHelper {
    private static Context appContext;

    private SubscriptionCheckHelper() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void check(Context context) {
        init(context);
    }

    public static Context getContext() {
        return appContext;
    }
}
