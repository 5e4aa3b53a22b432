/*
 * Keeps account, session, token, subscription, app configuration and app-update state in one
 * private SharedPreferences file, and mirrors much of it in a HashMap loaded at construction.
 * Writers usually queue the change with apply() and then put the same value into the map, so
 * readers of account, session and token data can use the map. Flags such as startup state,
 * purchase flag and update data are read straight from the file. applyAccountChange compares an
 * incoming UserInfo with the cached one, saves it through saveAccount, and then posts an
 * AuthEvent, ShowEvent or AccountUpdatedEvent on the EventFlowBus. Most methods are synchronized
 * on the instance so the file and the map change together.
 */
package ir.privazo.repository.model.shareprefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.native_libs.epub_engine.Epub;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.SubscriptionInfo;
import unnamed.FeatureFlags;
import unnamed.UserInfo;
import unnamed.AppHelper;
import unnamed.ErrorLogger;
import unnamed.AuthEvent;
import unnamed.ShowEvent;
import unnamed.AnalyticsConfig;
import unnamed.AppConfig;
import unnamed.StoreUserResponse;
import unnamed.BookIdItem;
import unnamed.JsonParser;
import unnamed.AccountUpdatedEvent;

public class CommonServiceProxy {

    public final Application application;

    public final EventFlowBus eventFlowBus;
    public final SharedPreferences sharedPreferences;
    /** The same object (the payment callbacks read it under this name). */
    public final SharedPreferences preferences;

    // In-memory copy of the stored preferences
    public final HashMap cache;

    /**
     * Loads every stored entry into the cache, so the cache starts as a snapshot of the file.
     * Changes written to the file by other code afterwards are seen only after invalidateCache.
     */
    @Inject
    public CommonServiceProxy(Application application, EventFlowBus eventFlowBus) {
        this.application = application;
        this.eventFlowBus = eventFlowBus;
        // MODE_PRIVATE limits the file to this app. Changing the file name would start from an
        // empty file, with no stored account or session.
        sharedPreferences = application.getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        cache = new HashMap();
        cache.putAll(sharedPreferences.getAll());

        // Moving from Int to Long for PREFS_LAST_NOTIF_ID from sharedPreferences
        Object lastNotifIdObject = cache.get("PREFS_LAST_NOTIF_ID");
        // Stored values of this key may be Integer, while getLastNotifId casts to Long. For
        // example, a stored 42 becomes 42L, but only in the cache, and the file keeps the Integer.
        if (lastNotifIdObject instanceof Integer) {
            cache.put("PREFS_LAST_NOTIF_ID", Long.parseLong("" + (Integer) lastNotifIdObject));
        }
    }

    public final synchronized void setWebsiteSession(String value) {
        // Passing null to putString removes the key from the file, while the cache keeps a null
        // mapping.
        sharedPreferences.edit().putString("PREFS_WEBSITE_SESSION", value).apply();
        cache.put("PREFS_WEBSITE_SESSION", value);
    }

    /**
     * Removes every per-user flag that isSearchHistoryEnabled reads (prefix plus username). The
     * key set comes from the file, and the cache is not touched because these flags are read only
     * from the file.
     */
    public final synchronized void clearSearchHistory() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removals are only queued in the editor and applied after the loop, so the map being
        // iterated does not change under it.
        for (String key : sharedPreferences.getAll().keySet()) {
            if (key.startsWith("PREFS_SEARCH_HISTORY_ENABLE_")) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public final synchronized void clearUpdateApkDid() {
        // After this, getUpdateApkDid and getUpdateDownloadId report -1.
        sharedPreferences.edit().remove("PREFS_UPDATE_APK_DID").apply();
        cache.remove("PREFS_UPDATE_APK_DID");
    }

    /**
     * Not synchronized itself. Inside this class it is reached from the synchronized
     * applyAccountChange, which already holds the lock, but a direct outside call does not take
     * it. With skipPoint true the stored points keep their previous value. The library version is
     * not part of this write; only setLibraryVersion changes it.
     */
    public final void saveAccount(UserInfo account, boolean skipPoint) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        HashMap cacheMap = cache;
        if (!skipPoint) {
            editor.putLong("PREFS_ACCOUNT_POINTS", account.points);
            cacheMap.put("PREFS_ACCOUNT_POINTS", account.points);
        }
        // All account fields go to the file in a single apply, so they are written together.
        editor.putInt("PREFS_ACCOUNT_ID", account.id)
                .putString("PREFS_ACCOUNT_MAIL", account.email)
                .putString("PREFS_ACCOUNT_PHONE", account.phone)
                .putString("PREFS_ACCOUNT_NICKNAME", account.nickname)
                .putBoolean("PREFS_ACCOUNT_HAS_PASSWORD", account.hasPassword)
                .putInt("PREFS_ACCOUNT_CREDIT", account.credit)
                .putBoolean("PREFS_ACCOUNT_IS_VERIFIED", account.isVerified)
                .putString("PREFS_ACCOUNT_PROFILE_IMAGE_URI", account.profileImageUri)
                .putInt("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT", account.newsletterUnreadCount)
                .putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", account.subscriptionRemainingTime)
                .putBoolean("PREF_HASE_NICKNAME", account.hasNickname)
                .apply();

        // Each cache value must have the boxed type that getAccount casts it back to (Integer,
        // String, Boolean or Long). A value of another type here would make getAccount throw
        // ClassCastException.
        cacheMap.put("PREFS_ACCOUNT_ID", account.id);
        cacheMap.put("PREFS_ACCOUNT_MAIL", account.email);
        cacheMap.put("PREFS_ACCOUNT_PHONE", account.phone);
        cacheMap.put("PREFS_ACCOUNT_NICKNAME", account.nickname);
        cacheMap.put("PREFS_ACCOUNT_HAS_PASSWORD", account.hasPassword);
        cacheMap.put("PREFS_ACCOUNT_CREDIT", account.credit);
        cacheMap.put("PREFS_ACCOUNT_PROFILE_IMAGE_URI", account.profileImageUri);
        cacheMap.put("PREFS_ACCOUNT_IS_VERIFIED", account.isVerified);
        cacheMap.put("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT", account.newsletterUnreadCount);
        cacheMap.put("PREFS_SUBSCRIPTION_REMAINING_TIME", account.subscriptionRemainingTime);
        cacheMap.put("PREF_HASE_NICKNAME", account.hasNickname);
    }

    /**
     * Builds the account from the cached preferences
     *
     * @return UserInfo -> the cached account data
     * @see UserInfo
     */
    public final synchronized UserInfo getAccount() {
        // Reads only the cache, never the file. The id, mail, phone, nickname, credit, image URI
        // and library version are passed without a fallback, so with no stored account they are
        // null. The booleans, unread count, remaining time and points fall back to false or 0 when
        // missing.
        UserInfo user = new UserInfo(
                (Integer) cache.get("PREFS_ACCOUNT_ID"),
                (String) cache.get("PREFS_ACCOUNT_MAIL"),
                (String) cache.get("PREFS_ACCOUNT_PHONE"),
                (String) cache.get("PREFS_ACCOUNT_NICKNAME"),
                cache.get("PREFS_ACCOUNT_HAS_PASSWORD") == null ? false : (Boolean) cache.get("PREFS_ACCOUNT_HAS_PASSWORD"),
                (Integer) cache.get("PREFS_ACCOUNT_CREDIT"),
                (String) cache.get("PREFS_ACCOUNT_PROFILE_IMAGE_URI"),
                (String) cache.get("PREFS_ACCOUNT_LIBRARY_VERSION_STR"),
                cache.get("PREFS_ACCOUNT_IS_VERIFIED") == null ? false : (Boolean) cache.get("PREFS_ACCOUNT_IS_VERIFIED"),
                cache.get("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT") == null ? 0 : (Integer) cache.get("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT"),
                cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME") == null ? 0L : (Long) cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME"),
                cache.get("PREF_HASE_NICKNAME") == null ? false : (Boolean) cache.get("PREF_HASE_NICKNAME"),
                cache.get("PREFS_ACCOUNT_POINTS") == null ? 0L : (Long) cache.get("PREFS_ACCOUNT_POINTS"));
        return user;
    }

    // The decompiled callers name the signed-in account (getAccount) and its id (getAccountId) in
    // several ways; these are the same calls.
    public final UserInfo getUser() {
        return getAccount();
    }

    public final UserInfo getUserInfo() {
        return getAccount();
    }

    public final UserInfo getCurrentUser() {
        return getAccount();
    }

    public final UserInfo getAccountInfo() {
        return getAccount();
    }

    public final UserInfo getCurrentUserWrapper() {
        return getAccount();
    }

    public final int getUserId() {
        return getAccountId();
    }

    /**
     * -1 means no cached id, the same value applyAccountChange treats as logged out.
     */
    public final synchronized int getAccountId() {
        Integer accountId = (Integer) cache.get("PREFS_ACCOUNT_ID");
        return accountId == null ? -1 : accountId;
    }

    public final synchronized String getAppCenterKey() {
        String appCenterKey = (String) cache.get("PREFS_APP_CENTER_KEY");
        // Also returns the placeholder after setAppConfig stored a null key, because the cache
        // then maps the key to null.
        return appCenterKey == null ? "APP_CENTER_KEY_PLACEHOLDER" : appCenterKey;
    }

    /**
     * Read from the file and parsed again on each call. With nothing stored it returns a default
     * CoreUrlResponse rather than null, so getConfig can read its fields without a null check.
     */
    public final synchronized CoreUrlResponse getCoreUrl() {
        String coreUrl = sharedPreferences.getString("PREFS_CORE_URL", null);
        if (coreUrl == null) {
            return new CoreUrlResponse();
        } else {
            return new JsonParser().fromJson(CoreUrlResponse.class, coreUrl);
        }
    }

    public final synchronized long getLastNotifId() {
        Long lastNotifId = (Long) cache.get("PREFS_LAST_NOTIF_ID");
        // Relies on the constructor and invalidateCache having turned a stored Integer into Long.
        // Returns 0 when the key is absent.
        return lastNotifId == null ? 0L : lastNotifId;
    }

    /**
     * The flag is stored per user under the prefix plus the username; for example, the user
     * reader1 reads PREFS_SEARCH_HISTORY_ENABLE_reader1. A null or empty name always gives false.
     */
    public final synchronized boolean isSearchHistoryEnabled(String username) {
        if (username == null || username.isEmpty())
            return false;
        return sharedPreferences.getBoolean("PREFS_SEARCH_HISTORY_ENABLE_".concat(username), false);
    }

    /**
     * Null until setSession stores a session, and null again after a null session is accepted.
     */
    public final synchronized String getSession() {
        return (String) cache.get("PREFS_SESSION");
    }

    public final synchronized boolean isSubscriptionPurchased() {
        return sharedPreferences.getBoolean("PREFS_SUBSCRIPTION_PURCHASE_FLAG", false);
    }

    public final synchronized String getTrackingData() {
        String trackingData = (String) cache.get("PREFS_TRACKING_DATA");
        // With stored data "abc" the result is "160abc". With none, or an empty string, a fixed
        // value is chosen by the market check instead.
        return (trackingData == null || trackingData.isEmpty()) ?
                AppHelper.isMarket("cafebazaar") ? "1600170210230" : "160"
                : "160".concat(trackingData);
    }

    /** The market (billing service) this build is set up for: its name and a small numeric id. */
    public static final class ServiceInfo {
        public final int id;
        public final String market;

        public ServiceInfo(int id, String market) {
            this.id = id;
            this.market = market;
        }
    }

    /**
     * The billing service of the build's market flavour (BuildConfig.FLAVOR_privazo); ids: 1
     * cafebazaar, 2 myket, 3 googlePlay, 0 any other (the web payment page).
     */
    public final ServiceInfo getServiceInfo() {
        String market = ir.zennetro.mybook.BuildConfig.FLAVOR_privazo;
        // indexOf gives -1 for a flavour not in the list, so +1 maps it to 0. For example, myket
        // sits at index 1 and gets id 2.
        int id = java.util.Arrays.asList("cafebazaar", "myket", "googlePlay").indexOf(market) + 1;
        return new ServiceInfo(id, market);
    }

    public final synchronized int getUpdateApkDid() {
        Integer updateApkDid = (Integer) cache.get("PREFS_UPDATE_APK_DID");
        return updateApkDid == null ? -1 : updateApkDid;
    }

    /**
     * Defaults to true when the key was never written.
     */
    public final synchronized boolean isUpdateBatchNotif() {
        return sharedPreferences.getBoolean("PREFS_UPDATE_BATCH_NOTIF", true);
    }

    /**
     * Goes through refreshAccount, so the cached subscription remaining time survives and points
     * are written.
     */
    public final synchronized void setAccount(UserInfo account) {
        refreshAccount(account, false);
    }

    /**
     * A null account is ignored here, unlike applyAccountChange, which treats null as a logout.
     */
    public final synchronized void refreshAccount(UserInfo account, boolean skipPoint) {
        if (account == null)
            return;

        // Keep the stored remaining subscription time
        UserInfo previousAccount = getAccount();
        // Overwrites the incoming object's remaining time in place with the cached value, which
        // updateSubscription maintains. The value sent in the account is therefore discarded.
        account.subscriptionRemainingTime = previousAccount.subscriptionRemainingTime;

        // Saving the account
        applyAccountChange(account, skipPoint);
    }

    /** Same as updateSubscription (the names the purchase and payment callbacks use). */
    public final void saveSubscriptionInfo(SubscriptionInfo subscription) {
        updateSubscription(subscription);
    }

    public final void updateSubscriptionInfo(SubscriptionInfo subscription) {
        updateSubscription(subscription);
    }

    /**
     * Does nothing for a null subscription or when UserInfo.hasValidAccountId is false. The
     * expiration date and remaining seconds are written in two separate applies before the index
     * step. An exception in the index step is logged and swallowed, so the two preference updates
     * stay in place.
     */
    public final synchronized void updateSubscription(SubscriptionInfo subscription) {
        if (subscription == null)
            return;

        UserInfo self = getAccount();
        if (!self.hasValidAccountId())
            return;

        // Save ExpirationDate
        sharedPreferences.edit().putString("PREFS_SUBSCRIPTION_EXPIRATION_DATE", subscription.expirationDate).apply();
        cache.put("PREFS_SUBSCRIPTION_EXPIRATION_DATE", subscription.expirationDate);

        // Save RemainingTime
        sharedPreferences.edit().putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", subscription.subscriptionRemainingSeconds).apply();
        cache.put("PREFS_SUBSCRIPTION_REMAINING_TIME", subscription.subscriptionRemainingSeconds);

        // Save Index Data
        if (!FeatureFlags.isNullOrEmpty(subscription.indexData)) {
            try {
                AppHelper.writeIndexData(AppHelper.getIndexDataFile(application), subscription.indexData);
                // Runs only if writing the index file did not throw.
                Epub.aea(Epub.class, AppHelper.getIndexDirectory(application), AppHelper.getDataDirectory(application));
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Unlike setAccount, this does not keep the cached remaining time, so the incoming value is
     * stored.
     */
    public final synchronized void applyAccount(UserInfo account) {
        applyAccountChange(account, false);
    }

    /**
     * applying the new data of account to SharedPreference and posting the matching event
     *
     * @param account  UserInfo -> account meta data
     * @param skipPoint boolean
     * @see UserInfo
     */
    public final synchronized void applyAccountChange(UserInfo account, boolean skipPoint) {
        // Null is turned into the logged-out state, so a logout runs through the same comparison,
        // save and events.
        if (account == null) {
            applyAccountChange(UserInfo.LoggedOutState(), skipPoint);
            return;
        }

        // Must be read before saveAccount replaces the cached values, because the comparison needs
        // the old ones.
        UserInfo previousAccount = getAccount();

        boolean loggedIn, loggedOut, changeInfo;

        // Finding what has changed
        if (previousAccount.id != account.id) {

            // Log-in or Log-out
            loggedIn = previousAccount.id == -1 && account.id != -1;
            // When the id changes, -1 to 5 is a login and 5 to -1 is a logout. A direct switch
            // such as 5 to 7 counts as an info change and posts only AccountUpdatedEvent.
            loggedOut = previousAccount.id != -1 && account.id == -1;
            changeInfo = !loggedIn && !loggedOut;

        } else {

            // Checking if the other data has changed
            loggedIn = false;
            loggedOut = false;
            // With the same id, only mail, phone, nickname, image URI, verified state and credit
            // count as a change. Points, unread count, remaining time and the nickname flag are
            // saved but post no event.
            changeInfo =
                    !FeatureFlags.equalsNullable(account.email, previousAccount.email) ||
                            !FeatureFlags.equalsNullable(account.phone, previousAccount.phone) ||
                            !FeatureFlags.equalsNullable(account.nickname, previousAccount.nickname) ||
                            !FeatureFlags.equalsNullable(account.profileImageUri, previousAccount.profileImageUri) ||
                            account.isVerified != previousAccount.isVerified ||
                            account.credit != previousAccount.credit;
        }

        // Saving new user data in SharedPreference
        saveAccount(account, skipPoint);

        // Sending global broadcast
        if (loggedIn) {
            // The id remembered at the last logout, or -1 if there was none.
            int storedLastLoginAccId = sharedPreferences.getInt("PREFS_LAST_LOGGED_IN_ACCOUNT", -1);
            eventFlowBus.postEvent(new AuthEvent(account.id, storedLastLoginAccId));
            // A user other than the one who last logged out gets an empty library version. The
            // same user coming back keeps the stored version.
            if (account.id != storedLastLoginAccId) setLibraryVersion("");

        } else if (loggedOut) {
            // Remembered so the next login can tell whether the same account has returned.
            sharedPreferences.edit().putInt("PREFS_LAST_LOGGED_IN_ACCOUNT", previousAccount.id).apply();
            eventFlowBus.postEvent(new ShowEvent(previousAccount.id));

        } else if (changeInfo) {
            eventFlowBus.postEvent(new AccountUpdatedEvent());
        }
    }

    public final synchronized void setLibraryVersion(String version) {
        sharedPreferences.edit().putString("PREFS_ACCOUNT_LIBRARY_VERSION_STR", version).apply();
        cache.put("PREFS_ACCOUNT_LIBRARY_VERSION_STR", version);
    }

    /**
     * Refuses a non-null session whose timestamp is older than the stored one and returns false. A
     * null session is always accepted, which clears it. For example, with 1000 stored, 900 returns
     * false, while 1000 or 1200 is stored and returns true. The timestamp is written even for
     * null.
     */
    public final synchronized boolean setSession(String session, long timeStamp) {
        Long currentTimeStamp = (Long) cache.get("PREFS_SESSION_TIMESTAMP");
        long lastTimeStampStored = currentTimeStamp == null ? 0L : currentTimeStamp;
        if (lastTimeStampStored > timeStamp && session != null)
            return false;

        sharedPreferences.edit()
                .putString("PREFS_SESSION", session)
                .putLong("PREFS_SESSION_TIMESTAMP", timeStamp)
                .apply();
        cache.put("PREFS_SESSION", session);
        cache.put("PREFS_SESSION_TIMESTAMP", timeStamp);
        return true;
    }

    //subscription methods
    public final synchronized void setSubscriptionLoginFlag(boolean newVal) {
        // Written to the file only, not the cache.
        sharedPreferences.edit().putBoolean("PREFS_SUBSCRIPTION_LOGIN_FLAG", newVal).apply();
    }

    public final synchronized void setSubscriptionPurchaseFlag(boolean newVal) {
        sharedPreferences.edit().putBoolean("PREFS_SUBSCRIPTION_PURCHASE_FLAG", newVal).apply();
    }

    /** The subscription payment page finished (WebViewFragment type 4): the purchase flag. */
    public final void setPaymentCompleted(boolean completed) {
        setSubscriptionPurchaseFlag(completed);
    }

    /**
     * appConfig must not be null, since its fields are read directly. Each analytics key and its
     * rate are turned into one JSON string, stored under a single key.
     */
    public final synchronized void setAppConfig(AppConfig appConfig) {
        String analyticsParams = new JsonParser().toJson(new AnalyticsConfig(appConfig.analyticsKey, appConfig.analyticsRate));
        String ecommerceAnalyticsParams = new JsonParser().toJson(new AnalyticsConfig(appConfig.ecommerceAnalyticsKey, appConfig.ecommerceAnalyticsRate));
        sharedPreferences.edit()
                .putString("PREFS_SUPPORT_PHONE", appConfig.supportPhone)
                .putString("PREFS_HOCKEYAPP_KEY", appConfig.hockeyAppKey)
                .putString("PREFS_APP_CENTER_KEY", appConfig.appCenterKey)
                .putString("PREFS_ANALYTICS_PARAMS", analyticsParams)
                .putString("PREFS_ECOMMERCE_ANALYTICS_PARAMS", ecommerceAnalyticsParams)
                .putLong("PREFS_keepUpdateIntervalMinutes_PARAMS", appConfig.keepUpdateIntervalMinutes)
                .putBoolean("PREFS_SEND_GA_USER_ID_PARAMS", appConfig.sendGaUserId)
                .putBoolean("PREFS_CHECK_MOCK_PARAMS", appConfig.checkMockLocation)
                .putBoolean("PREFS_CHECK_IN_PARAMS", appConfig.checkInEnabled)
                .putBoolean("PREFS_INK_READER_PARAMS", appConfig.isInkReader)
                .putBoolean("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS", appConfig.checkNotificationPermission)
                .apply();

        // Mirroring each key lets cache readers such as getAppCenterKey see the new values at
        // once.
        cache.put("PREFS_SUPPORT_PHONE", appConfig.supportPhone);
        cache.put("PREFS_HOCKEYAPP_KEY", appConfig.hockeyAppKey);
        cache.put("PREFS_APP_CENTER_KEY", appConfig.appCenterKey);
        cache.put("PREFS_ANALYTICS_PARAMS", analyticsParams);
        cache.put("PREFS_ECOMMERCE_ANALYTICS_PARAMS", ecommerceAnalyticsParams);
        cache.put("PREFS_keepUpdateIntervalMinutes_PARAMS", appConfig.keepUpdateIntervalMinutes);
        cache.put("PREFS_SEND_GA_USER_ID_PARAMS", appConfig.sendGaUserId);
        cache.put("PREFS_CHECK_MOCK_PARAMS", appConfig.checkMockLocation);
        cache.put("PREFS_CHECK_IN_PARAMS", appConfig.checkInEnabled);
        cache.put("PREFS_INK_READER_PARAMS", appConfig.isInkReader);
        cache.put("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS", appConfig.checkNotificationPermission);
    }

    /** The app config last stored by setAppConfig (unset values are the defaults). */
    public final synchronized AppConfig getConfig() {
        // Builds a new AppConfig from the file, not the cache. Missing strings give null, the
        // interval 0 and the flags false. readingTimeShow is true only when the core config holds
        // an explicit true, so null counts as false.
        AppConfig appConfig = new AppConfig();
        appConfig.supportPhone = sharedPreferences.getString("PREFS_SUPPORT_PHONE", null);
        appConfig.hockeyAppKey = sharedPreferences.getString("PREFS_HOCKEYAPP_KEY", null);
        appConfig.appCenterKey = sharedPreferences.getString("PREFS_APP_CENTER_KEY", null);
        appConfig.keepUpdateIntervalMinutes = sharedPreferences.getLong("PREFS_keepUpdateIntervalMinutes_PARAMS", 0L);
        appConfig.sendGaUserId = sharedPreferences.getBoolean("PREFS_SEND_GA_USER_ID_PARAMS", false);
        appConfig.checkMockLocation = sharedPreferences.getBoolean("PREFS_CHECK_MOCK_PARAMS", false);
        appConfig.checkInEnabled = sharedPreferences.getBoolean("PREFS_CHECK_IN_PARAMS", false);
        appConfig.isInkReader = sharedPreferences.getBoolean("PREFS_INK_READER_PARAMS", false);
        appConfig.checkNotificationPermission = sharedPreferences.getBoolean("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS", false);
        // the reading-time flag comes with the core config (PREFS_CORE_URL), not the keep-update's settings
        appConfig.readingTimeShow = Boolean.TRUE.equals(getCoreUrl().readingTimeShow);
        return appConfig;
    }

    public final synchronized void setTrackingData(String trackingData) {
        // getTrackingData later returns this value behind its fixed prefix.
        sharedPreferences.edit().putString("PREFS_TRACKING_DATA", trackingData).apply();
        cache.put("PREFS_TRACKING_DATA", trackingData);
    }

    public final synchronized void enableUpdateBatchNotif() {
        sharedPreferences.edit().putBoolean("PREFS_UPDATE_BATCH_NOTIF", true).apply();
    }


    // ------------------------------------------------------------------ tokens, state, updates

    /** The access token put in web URLs (the stored token, else the session). */
    public final synchronized String getToken() {
        String token = (String) cache.get("PREFS_ACCESS_TOKEN");
        // An empty token counts as missing and falls back to the session. Both may be null.
        return token != null && !token.isEmpty() ? token : getSession();
    }

    public final synchronized void setToken(String token) {
        // put removes the key for null, so after setToken(null), getToken returns the session.
        put("PREFS_ACCESS_TOKEN", token);
    }

    public final synchronized String getRefreshToken() {
        return (String) cache.get("PREFS_REFRESH_TOKEN");
    }

    public final synchronized void setRefreshToken(String refreshToken) {
        put("PREFS_REFRESH_TOKEN", refreshToken);
    }

    /** Keeps the store's view of the user (the desk books' ids). */
    public final synchronized void saveStoreUser(StoreUserResponse storeUser) {
        // The desk ids become one comma-separated string; for example, items 12 and 40 give
        // "12,40". Entries that are not BookIdItem are skipped. A null response or an empty desk
        // stores "", rather than removing the key.
        StringBuilder ids = new StringBuilder();
        if (storeUser != null && storeUser.itemsOnDesk != null) {
            for (Object item : storeUser.itemsOnDesk) {
                if (item instanceof BookIdItem) {
                    if (ids.length() > 0) ids.append(',');
                    ids.append(((BookIdItem) item).bookId);
                }
            }
        }
        put("PREFS_STORE_USER_DESK_IDS", ids.toString());
    }

    /** Reloads the in-memory copy from the stored preferences (clear: forget it first). */
    public final synchronized void invalidateCache(boolean clear) {
        // With clear false, keys removed from the file since the last load stay in the cache. With
        // clear true, the cache ends up matching the file.
        if (clear) cache.clear();
        cache.putAll(sharedPreferences.getAll());
        Object lastNotifIdObject = cache.get("PREFS_LAST_NOTIF_ID");
        // Same Integer to Long conversion as the constructor, needed because reloading brings back
        // the stored Integer.
        if (lastNotifIdObject instanceof Integer) {
            cache.put("PREFS_LAST_NOTIF_ID", ((Integer) lastNotifIdObject).longValue());
        }
    }

    /** Whether the app is still in its first start (set false once started). */
    public final synchronized boolean getStartupState() {
        return sharedPreferences.getBoolean("PREFS_STARTUP_STATE", true);
    }

    public final synchronized void setStartupState(boolean startup) {
        sharedPreferences.edit().putBoolean("PREFS_STARTUP_STATE", startup).apply();
    }

    public final synchronized boolean hasBatchCreationDate() {
        // True once updateBatchCreationDate has stored a positive value, which is milliseconds
        // since the epoch.
        return sharedPreferences.getLong("PREFS_BATCH_CREATION_DATE", 0L) > 0L;
    }

    public final synchronized void updateBatchCreationDate() {
        sharedPreferences.edit().putLong("PREFS_BATCH_CREATION_DATE", System.currentTimeMillis()).apply();
    }

    /** The pending app update (as the server described it, JSON), or null. */
    public final synchronized String getUpdateData() {
        return sharedPreferences.getString("PREFS_UPDATE_DATA", null);
    }

    public final synchronized void setUpdateData(String updateJson) {
        sharedPreferences.edit().putString("PREFS_UPDATE_DATA", updateJson).apply();
    }

    /** Set after a subscription purchase so that the subscription tab reloads once. */
    public final synchronized boolean isSubscriptionRefreshNeeded() {
        return sharedPreferences.getBoolean("PREFS_SUBSCRIPTION_REFRESH_NEEDED", false);
    }

    public final synchronized void setSubscriptionRefreshNeeded(boolean needed) {
        sharedPreferences.edit().putBoolean("PREFS_SUBSCRIPTION_REFRESH_NEEDED", needed).apply();
    }

    /** Records the download id of the update's APK (read back by getUpdateApkDid). */
    public final synchronized void setUpdateApkDid(int downloadId) {
        sharedPreferences.edit().putInt("PREFS_UPDATE_APK_DID", downloadId).apply();
        // Mirrored in the cache because getUpdateApkDid reads only the cache.
        cache.put("PREFS_UPDATE_APK_DID", downloadId);
    }

    /** The pending update's message; "" once its download has started. */
    public final synchronized String getUpdateMessage() {
        return sharedPreferences.getString("PREFS_UPDATE_MESSAGE", "");
    }

    public final synchronized void setUpdateMessage(String message) {
        sharedPreferences.edit().putString("PREFS_UPDATE_MESSAGE", message).apply();
    }

    /** Forgets the pending update: its data, its message and its APK's download id. */
    public final synchronized void clearUpdateState() {
        // Data and message go in one apply. clearUpdateApkDid then clears the download id from
        // both file and cache; taking the lock again is allowed because Java monitors are
        // reentrant.
        sharedPreferences.edit().remove("PREFS_UPDATE_DATA").remove("PREFS_UPDATE_MESSAGE").apply();
        clearUpdateApkDid();
    }

    /** The download id of the update's APK (same as getUpdateApkDid), -1 for none. */
    public final synchronized int getUpdateDownloadId() {
        return getUpdateApkDid();
    }

    /**
     * Used by the string setters. Null removes the key from both file and cache instead of leaving
     * a null mapping, so later reads see the key as absent. It is not synchronized itself, and
     * inside this class it is called only from synchronized methods.
     */
    private void put(String key, String value) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
            cache.remove(key);
        } else {
            sharedPreferences.edit().putString(key, value).apply();
            cache.put(key, value);
        }
    }
}
