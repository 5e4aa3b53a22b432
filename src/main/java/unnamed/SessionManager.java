package unnamed;

import android.content.Context;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.zennetro.mybook.taghchecore.data.AccountInfo;
import ir.zennetro.mybook.taghchecore.data.netobject.SystemParameters;

/**
 * The logged-in user's session as the API calls send it: the session id that CommonServiceProxy
 * keeps (also sent as the auth token), the device's id and the stored account.
 */
public class SessionManager {
    private static SessionManager instance;

    private final CommonServiceProxy proxy;
    private static SystemParameters systemParams;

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

    /** The stored account in the older layer's shape (Communicator's LoginResponse.account). */
    public AccountInfo getAccount() {
        UserInfo user = proxy.getAccount();
        if (user == null) {
            return AccountInfo.LoggedOutState();
        }
        return new AccountInfo(user.id, user.email, user.phone, user.nickname, user.hasPassword, user.credit,
                user.profileImageUri, user.lastLibraryVersion, user.isVerified, user.newsletterUnreadCount,
                user.subscriptionRemainingTime, user.hasNickname);
    }

    /** Stores an account that a login/OTP answer of the older layer carried. */
    public void saveAccount(AccountInfo account) {
        if (account == null) {
            return;
        }
        proxy.saveAccount(new UserInfo(account.id, account.email, account.phone, account.nickname, account.hasPassword,
                account.credit, account.profileImageUri, account.lastLibraryVersion, account.isVerified,
                account.newsletterUnreadCount, account.subscriptionRemainingTime, account.hasNickname, 0), true);
        // The older account carries no points (kept as stored); its library version is stored apart.
        if (account.lastLibraryVersion != null) {
            proxy.setLibraryVersion(account.lastLibraryVersion);
        }
    }

    /** The system parameters of the last keep-update answer (null until one arrived). */
    public SystemParameters getSystemParams() {
        return systemParams;
    }

    public void setSystemParams(SystemParameters systemParams) {
        SessionManager.systemParams = systemParams;
    }

    public String getTrackingData() {
        return proxy.getTrackingData();
    }
}
