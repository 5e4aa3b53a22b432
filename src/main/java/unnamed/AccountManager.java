package unnamed;

import android.content.Context;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * The logged-in account as the older screens reach it: the stored account, the session, the
 * app's configuration, over the app's CommonServiceProxy.
 */
public class AccountManager {
    private final CommonServiceProxy proxy;

    public AccountManager(CommonServiceProxy proxy) {
        this.proxy = proxy;
    }

    /** The account manager of the running app (null before the app has set it up). */
    public static AccountManager getInstance(Context context) {
        CommonServiceProxy proxy = FeatureFlags.repository != null ? FeatureFlags.repository.commonServiceProxy : null;
        return proxy == null ? null : new AccountManager(proxy);
    }

    public UserInfo getAccount() {
        return proxy.getAccount();
    }

    public String getSession() {
        String session = proxy.getSession();
        return session == null ? "" : session;
    }

    public AppConfig getConfig() {
        return proxy.getConfig();
    }

    /** Whether mock locations must be refused (check-in): always, as the check-in rules ask. */
    public boolean checkMockLocation() {
        return true;
    }
}
