package unnamed;

import java.util.List;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * The app settings the server sends with its config call (CommonServiceProxy.setAppConfig stores
 * them; CommonServiceProxy.getConfig reads them back into a new AppConfig). Unset values are the
 * defaults (null, false, 0). The static helpers answer questions about the running app
 * (through FeatureFlags).
 */
public class AppConfig {

    /** True in debug builds: extra diagnostics (screenshots of screens) are taken. */
    public static boolean debug = false;

    public String supportPhone;
    public String hockeyAppKey;
    public String appCenterKey;
    public String analyticsKey;
    public String analyticsRate;
    public String ecommerceAnalyticsKey;
    public String ecommerceAnalyticsRate;
    public long keepUpdateIntervalMinutes;
    public boolean sendGaUserId;
    public boolean checkMockLocation;
    public boolean checkInEnabled;
    public boolean isInkReader;
    public boolean checkNotificationPermission;
    public boolean readingTimeShow;
    public boolean studyBarShow;
    public String articleWebViewBase;
    public List<ProfileSection> profileSections;

    public AppConfig() {
    }

    /** The stored config (defaults when the repository is not set up yet). */
    public static AppConfig getInstance() {
        CommonServiceProxy proxy = proxy();
        return proxy != null ? proxy.getConfig() : new AppConfig();
    }

    public static boolean isLoggedIn() {
        return FeatureFlags.isLoggedIn();
    }

    public static boolean isSubscriptionEnabled() {
        return FeatureFlags.isSubscriptionEnabled();
    }

    /** The app and device details sent with requests. */
    public ClientInfo getClientInfo() {
        return FeatureFlags.getClientInfo();
    }

    /** The logged-in account (id -1 when none). */
    public UserInfo getCurrentUser() {
        CommonServiceProxy proxy = proxy();
        return proxy != null ? proxy.getAccount() : new UserInfo();
    }

    /** Minutes between keep-update runs (the config's value, at least 15 as WorkManager needs). */
    public long getKeepUpdateDelayMinutes() {
        long minutes = keepUpdateIntervalMinutes;
        if (minutes <= 0) {
            CommonServiceProxy proxy = proxy();
            minutes = proxy != null ? proxy.getConfig().keepUpdateIntervalMinutes : 0L;
        }
        return Math.max(15L, minutes);
    }

    private static CommonServiceProxy proxy() {
        return FeatureFlags.repository != null ? FeatureFlags.repository.commonServiceProxy : null;
    }
}
