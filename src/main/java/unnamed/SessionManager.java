package unnamed;

import android.content.Context;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * The logged-in user's session as the API calls send it: the session id that CommonServiceProxy
 * keeps (also sent as the auth token), the device's id and the stored account.
 */
public class SessionManager {
    private static SessionManager instance;

    private final CommonServiceProxy proxy;

    public SessionManager(CommonServiceProxy proxy) {
        this.proxy = proxy;
    }

    /** The session manager of the app's CommonServiceProxy (null before the app has set it up). */
    public static synchronized SessionManager getInstance(Context context) {
        CommonServiceProxy proxy = FeatureFlags.repository != null ? FeatureFlags.repository.commonServiceProxy : null;
        if (instance == null || instance.proxy != proxy) {
            instance = proxy == null ? null : new SessionManager(proxy);
        }
        return instance;
    }

    /** Forgets the cached manager, so the next getInstance reads the stored session again. */
    public static synchronized void refreshSession(Context context) {
        instance = null;
    }

    public String getSession() {
        String session = proxy.getSession();
        return session == null ? "" : session;
    }

    public String getSessionId() {
        return getSession();
    }

    public String getAuthToken() {
        return getSession();
    }

    public String getDeviceId() {
        return FeatureFlags.getDeviceId();
    }

    public UserInfo getUser() {
        return proxy.getAccount();
    }

    public boolean isLoggedIn() {
        return proxy.getAccountId() != -1;
    }
}
