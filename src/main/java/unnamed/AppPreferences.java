/*
 * Keeps app settings and the signed-in account in a private SharedPreferences file, with a HashMap
 * that is filled from the file once, in the constructor, and then updated by most writes made
 * through this class. Reads mostly come from the map. Writes go to the file with apply() and to
 * the map. Account changes flow through applyAccount: it compares the stored account with the new
 * one, saves the new one with saveAccount, and then posts a login, logout or update event on the
 * bus. Methods are synchronized on the instance, and getInstance hands out one shared instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.native_libs.epub_engine.Epub;

import java.util.HashMap;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesActivity;

/**
 * This is for storing and retrieving data quickly from shared preferences.
 *
 * <p>An in-memory cache duplicates the data in SharedPreferences to make retrieving data faster.
 */
public final class AppPreferences {
    /**
     * Used by updateSubscription to resolve the file paths for index data, and by the constructor
     * to open the preferences file.
     */
    public final Application application;
    /**
     * Receives the login, logout and update events that applyAccount posts after it saves an
     * account.
     */
    public final EventFlowBus eventBus;

    public final SharedPreferences prefs;

    /**
     * Raw map keyed by preference name. Each value keeps the boxed type it was stored with
     * (Integer, Long, Boolean or String), and the getters cast to that type, so each key must be
     * written with the same type every time.
     */
    public final HashMap cache;

    public AppPreferences(Application application, EventFlowBus eventBus) {
        this.application = application;
        this.eventBus = eventBus;
        // MODE_PRIVATE limits the file to this app. The name is fixed, so changing it would start
        // from an empty store.
        this.prefs = application.getApplicationContext().getSharedPreferences("kfdsiljgndsfh36437jbfj343", Context.MODE_PRIVATE);
        this.cache = new HashMap();
        // One snapshot of the file. Later writes made elsewhere to the same file do not reach the
        // map until a new instance is built.
        this.cache.putAll(prefs.getAll());

        // a saved notif id may be stored as an int, so convert it to a long.
        Object o = this.cache.get("PREFS_LAST_NOTIF_ID");
        // getLastNotifId casts to Long, so an Integer left here would throw ClassCastException.
        // For example, a stored 42 becomes 42L in the map. Only the map is converted; the file
        // keeps its Integer.
        if (o != null && o instanceof Integer) {
            this.cache.put("PREFS_LAST_NOTIF_ID", Long.parseLong(o + ""));
        }
    }


    /**
     * Reads the flag that saveAppConfig stores from checkInEnabled. It is false until a config has
     * been saved.
     */
    public final synchronized boolean isCheckInEnabled() {
        Boolean enabled = (Boolean)cache.get("PREFS_CHECK_IN_PARAMS");

        return enabled == null ? Boolean.FALSE : enabled;
    }

    /**
     * The key is removed from both the file and the map, so getUpdateApkDid returns -1 afterwards.
     */
    public final synchronized void clearUpdateApkDid() {
        prefs.edit().remove("PREFS_UPDATE_APK_DID").apply();
        cache.remove("PREFS_UPDATE_APK_DID");
    }


    /**
     * saves the values, not synchronised.
     */
    public final void saveAccount(UserProfile2 account, boolean keepSubscription) {
        // All fields go through one editor and one apply(), so the file receives them as one
        // batch. The map is then updated key by key. applyAccount calls this while holding the
        // instance lock.
        SharedPreferences.Editor edit = prefs.edit();


        // When keepSubscription is true, the stored points stay as they are. This flag changes
        // nothing else here: the subscription remaining time is written in both cases.
        if (!keepSubscription) {

            edit.putLong("PREFS_ACCOUNT_POINTS", account.points);
            cache.put("PREFS_ACCOUNT_POINTS", account.points);
        }
        edit.putInt("PREFS_ACCOUNT_ID", account.id)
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

        cache.put("PREFS_ACCOUNT_ID", account.id);
        cache.put("PREFS_ACCOUNT_MAIL", account.email);
        cache.put("PREFS_ACCOUNT_PHONE", account.phone);
        cache.put("PREFS_ACCOUNT_NICKNAME", account.nickname);
        cache.put("PREFS_ACCOUNT_HAS_PASSWORD", account.hasPassword);
        cache.put("PREFS_ACCOUNT_CREDIT", account.credit);
        cache.put("PREFS_ACCOUNT_PROFILE_IMAGE_URI", account.profileImageUri);
        cache.put("PREFS_ACCOUNT_IS_VERIFIED", account.isVerified);
        cache.put("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT", account.newsletterUnreadCount);
        cache.put("PREFS_SUBSCRIPTION_REMAINING_TIME", account.subscriptionRemainingTime);
        cache.put("PREF_HASE_NICKNAME", account.hasNickname);

    }

    /**
     * creates a new userProfile object based on what's in prefs.
     */
    public final synchronized UserProfile2 getAccount() {
        // Builds the account from the map only. Points, subscription time, unread count and the
        // boolean fields fall back to 0 or false when absent. Id, mail, phone, nickname, credit,
        // image URI and library version are passed as found, possibly null. The library version is
        // never written by saveAccount, only by setLibraryVersion.
        return new UserProfile2((Integer)cache.get("PREFS_ACCOUNT_ID"), (String)cache.get("PREFS_ACCOUNT_MAIL"), (String)cache.get("PREFS_ACCOUNT_PHONE"), (String)cache.get("PREFS_ACCOUNT_NICKNAME"), cache.get("PREFS_ACCOUNT_HAS_PASSWORD") == null ? false : (Boolean)cache.get("PREFS_ACCOUNT_HAS_PASSWORD"), (Integer)cache.get("PREFS_ACCOUNT_CREDIT"), (String)cache.get("PREFS_ACCOUNT_PROFILE_IMAGE_URI"), (String)cache.get("PREFS_ACCOUNT_LIBRARY_VERSION_STR"), cache.get("PREFS_ACCOUNT_IS_VERIFIED") == null ? false : (Boolean)cache.get("PREFS_ACCOUNT_IS_VERIFIED"), cache.get("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT") == null ? 0 : (Integer)cache.get("PREFS_ACCOUNT_NEWSLETTER_UNREAD_COUNT"), cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME") == null ? 0L : (Long)cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME"), cache.get("PREF_HASE_NICKNAME") == null ? false : (Boolean)cache.get("PREF_HASE_NICKNAME"), cache.get("PREFS_ACCOUNT_POINTS") == null ? 0L : (Long)cache.get("PREFS_ACCOUNT_POINTS"));
    }

    public final synchronized int getAccountId() {
        Integer id = (Integer)cache.get("PREFS_ACCOUNT_ID");

        // -1 stands for no account, and applyAccount treats an id of -1 as logged out.
        return id == null ? -1 : id;
    }

    public final synchronized String getAppCenterKey() {
        String key = (String)this.cache.get("PREFS_APP_CENTER_KEY");

        // Before saveAppConfig has stored a key, this fixed fallback is returned instead of null.
        if (key == null) {
            key = "00000000-0000-0000-0000-000000000000";
        }

        return key;
    }

    public final synchronized CoreUrlResponse getCoreUrl() {
        // Read straight from the file, not the map, and parsed on every call. A missing value
        // yields a default-constructed CoreUrlResponse instead of null.
        String json = prefs.getString("PREFS_CORE_URL", null);
        if (json == null) {
            return new CoreUrlResponse();
        }

        return new JsonConverter().fromJson(CoreUrlResponse.class, json);
    }


    public final synchronized String getImageUrl() {
        // setImageUrl writes only the file, so this reads from the file as well. Returns an empty
        // string when unset.
        return prefs.getString("PREFS_IMAGE_URL", "");
    }


    public final synchronized long getLastNotifId() {
        Long id = (Long)cache.get("PREFS_LAST_NOTIF_ID");
        if (id == null) {
            return 0;
        }

        return id;

    }

    public final synchronized String getSession() {
        // null when no session was saved, or after saveSession stored a null session.
        return (String)cache.get("PREFS_SESSION");
    }

    public final synchronized String getTrackingCode() {
        String code = (String)cache.get("PREFS_TRACKING_DATA");
        if (code != null) {
            // The prefix is always present. For example, a stored "AB" gives "160AB", and no
            // stored value gives just "160".
            return "160" + code;
        } else {
            return "160";
        }
    }

    public final synchronized int getUpdateApkDid() {
        Integer did = (Integer)cache.get("PREFS_UPDATE_APK_DID");

        // -1 when nothing is stored, including after clearUpdateApkDid.
        return did == null ? -1 : did;
    }

    public final synchronized void updateAccount(UserProfile2 newAccount) {
        // Passes false, so the points from newAccount overwrite the stored points.
        updateAccountKeepSubscription(newAccount, false);
    }

    /**
     * Updates the account while keeping the stored subscription remaining time.
     */
    public final synchronized void updateAccountKeepSubscription(UserProfile2 newAccount, boolean isFromGetUserData) {
        if (newAccount == null) {
            return;
        }

        UserProfile2 oldAccount = getAccount();
        // This overwrites the caller's object: the subscription time carried in newAccount is
        // dropped and the stored one is kept. updateSubscription is where this value is changed.
        newAccount.subscriptionRemainingTime = oldAccount.subscriptionRemainingTime;

        // isFromGetUserData reaches saveAccount as keepSubscription. When it is true, the stored
        // points are left untouched.
        applyAccount(newAccount, isFromGetUserData);
    }

    public final synchronized void updateSubscription(SubscriptionInfo failMessage) {
        if (failMessage == null) {
            return;
        }

        UserProfile2 account = getAccount();
        // Subscription data is saved only while a valid account is stored.
        if (!account.hasValidAccountId()) {
            return;
        }

        String expDate = failMessage.expirationDate;
        // The date and remaining time are stored before the index data is handled, so a failure
        // below leaves them saved.
        prefs.edit().putString("PREFS_SUBSCRIPTION_EXPIRATION_DATE", expDate).apply();
        this.cache.put("PREFS_SUBSCRIPTION_EXPIRATION_DATE", expDate);
        long remTime = failMessage.subscriptionRemainingSeconds;

        //even when remTime is 0, we need to save the value.
        prefs.edit().putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", remTime).apply();
        this.cache.put("PREFS_SUBSCRIPTION_REMAINING_TIME", remTime);

        // The index data is written to one path, and then Epub.aea is given the dumps directory
        // and a second index path. Any exception is logged and reported but not rethrown, so
        // callers see no failure.
        if (!AppUtils.isNullOrEmpty(failMessage.indexData)) {
            try {
                AppUtils.writeFile(AppUtils.getIndexFile3Path(application), failMessage.indexData);
                Epub.aea(Epub.class, AppUtils.getDumpsDir(application), AppUtils.getIndexFilePath(application));
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
                e.printStackTrace();
            }
        }
    }


    /**
     * see if you can use updateAccount instead or not!
     */
    public final synchronized void setAccount(UserProfile2 account) {
        applyAccount(account, false);
    }

    public final synchronized void applyAccount(UserProfile2 account, boolean isFromGetUserData) {
        if (account == null) {
            // A null account is replaced with the logged-out state and handled by one recursive
            // call, which takes the non-null path.
            account = UserProfile2.LoggedOutState();

            applyAccount(account, isFromGetUserData);

            return;
        }

        UserProfile2 oldAccount = getAccount();

        int oldAccountId = oldAccount.id;
        int newAccountId = account.id;

        // Worked cases: old -1 and new 5 gives a new login; old 5 and new -1 gives a logout; old 5
        // and new 7 gives neither, so the next line marks it as an update.
        boolean isNewLogin = oldAccountId != newAccountId && oldAccountId == -1;
        boolean isLogout = oldAccountId != newAccountId && newAccountId == -1;
        // switching directly between two logged-in accounts counts as an update
        boolean isAccountUpdated = !isNewLogin && !isLogout && oldAccountId != newAccountId;



        // With the same id, a change in email, phone, nickname, image URI, verified flag or credit
        // counts as an update. A change only in points, password flag, unread count, subscription
        // time or nickname flag posts no event.
        if (oldAccountId == newAccountId) {
            isAccountUpdated =
                    AppUtils.equalsNullable(account.email, oldAccount.email) &&
                            AppUtils.equalsNullable(account.phone, oldAccount.phone) &&
                            AppUtils.equalsNullable(account.nickname, oldAccount.nickname) &&
                            AppUtils.equalsNullable(account.profileImageUri, oldAccount.profileImageUri) &&
                            account.isVerified == oldAccount.isVerified &&
                            account.credit == oldAccount.credit;

            //if it's equal, isUpdated should be false, so negate it.
            isAccountUpdated = !isAccountUpdated;
        }


        // Saved before any event is posted, so handlers that call getAccount see the new values.
        saveAccount(account, isFromGetUserData);

        if (isNewLogin) {
            // The id stored at the last logout, or -1 if there has been none.
            int prevAccountId = prefs.getInt("PREFS_LAST_LOGGED_IN_ACCOUNT", -1);
            eventBus.postEvent(new AccountLoggedInEvent(account.id, prevAccountId));

            // When a different user logs in than the one who last logged out, the stored library
            // version is cleared to an empty string.
            if (account.id != prevAccountId) {
                setLibraryVersion("");
            }
        } else if (isLogout) {
            // Remembered so that the next login can tell whether the same user returned.
            prefs.edit().putInt("PREFS_LAST_LOGGED_IN_ACCOUNT", oldAccount.id).apply();
            eventBus.postEvent(new AccountLoggedOutEvent(oldAccount.id));
        } else if (isAccountUpdated) {
            eventBus.postEvent(new AccountUpdatedEvent());
        }
    }

    public final synchronized void setLibraryVersion(String libraryVersionStr) {
        prefs.edit().putString("PREFS_ACCOUNT_LIBRARY_VERSION_STR", libraryVersionStr).apply();
        this.cache.put("PREFS_ACCOUNT_LIBRARY_VERSION_STR", libraryVersionStr);
    }

    public final synchronized void setImageUrl(String imageUrl) {
        // Only the file is written, which is why getImageUrl reads the file.
        prefs.edit().putString("PREFS_IMAGE_URL", imageUrl).apply();
    }

    public final synchronized boolean saveSession(String session, long sessionTimestamp) {
        Long oldTimestamp = (Long)cache.get("PREFS_SESSION_TIMESTAMP");
        if (oldTimestamp == null) {
            oldTimestamp = 0L;
        }

        // A missing stored timestamp counts as 0. For example, with 2000 stored, a session stamped
        // 1500 is rejected. A null session with the same stamp is still saved, so clearing always
        // succeeds. An equal timestamp is accepted.
        if (oldTimestamp > sessionTimestamp && session != null) {
            //new session is old
            return false;
        }

        prefs.edit()
                .putString("PREFS_SESSION", session)
                .putLong("PREFS_SESSION_TIMESTAMP", sessionTimestamp)
                .apply();

        this.cache.put("PREFS_SESSION", session);
        this.cache.put("PREFS_SESSION_TIMESTAMP", sessionTimestamp);
        return true;
    }

    public final synchronized void setSubscriptionLoginFlag(boolean flag) {
        // Written to the file only; no getter here reads this key.
        prefs.edit().putBoolean("PREFS_SUBSCRIPTION_LOGIN_FLAG", flag).apply();
    }

    public final synchronized void saveAppConfig(AppConfig config) {
        // Each key and rate pair is stored as one JSON string, so readers must parse it back into
        // AnalyticsConfig.
        String analyticsParams = new JsonConverter().toJson(new AnalyticsConfig(config.analyticsKey, config.analyticsRate));
        String ecommerceParams = new JsonConverter().toJson(new AnalyticsConfig(config.ecommerceAnalyticsKey, config.ecommerceAnalyticsRate));

        prefs.edit()
                .putString("PREFS_SUPPORT_PHONE", config.supportPhone)
                .putString("PREFS_HOCKEYAPP_KEY", config.hockeyAppKey)
                .putString("PREFS_APP_CENTER_KEY", config.appCenterKey)
                .putString("PREFS_ANALYTICS_PARAMS", analyticsParams)
                .putString("PREFS_ECOMMERCE_ANALYTICS_PARAMS", ecommerceParams)
                .putLong("PREFS_keepUpdateIntervalMinutes_PARAMS", config.keepUpdateIntervalMinutes)
                .putBoolean("PREFS_SEND_GA_USER_ID_PARAMS", config.sendGaUserId)
                .putBoolean("PREFS_CHECK_MOCK_PARAMS", config.checkMockLocation)
                .putBoolean("PREFS_CHECK_IN_PARAMS", config.checkInEnabled)
                .putBoolean("PREFS_INK_READER_PARAMS", config.isInkReader)
                .putBoolean("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS", config.checkNotificationPermission)
                .apply();

        this.cache.put("PREFS_SUPPORT_PHONE", config.supportPhone);
        this.cache.put("PREFS_HOCKEYAPP_KEY", config.hockeyAppKey);
        this.cache.put("PREFS_APP_CENTER_KEY", config.appCenterKey);
        this.cache.put("PREFS_ANALYTICS_PARAMS", analyticsParams);
        this.cache.put("PREFS_ECOMMERCE_ANALYTICS_PARAMS", ecommerceParams);
        this.cache.put("PREFS_keepUpdateIntervalMinutes_PARAMS", config.keepUpdateIntervalMinutes);
        this.cache.put("PREFS_SEND_GA_USER_ID_PARAMS", config.sendGaUserId);
        this.cache.put("PREFS_CHECK_MOCK_PARAMS", config.checkMockLocation);
        this.cache.put("PREFS_CHECK_IN_PARAMS", config.checkInEnabled);
        this.cache.put("PREFS_INK_READER_PARAMS", config.isInkReader);
        this.cache.put("PREFS_CHECK_SHOW_NOTIFICATION_PERMISSION_PARAMS", config.checkNotificationPermission);
    }

    public final synchronized void setTrackingData(String trackingCode) {
        prefs.edit().putString("PREFS_TRACKING_DATA", trackingCode).apply();
        this.cache.put("PREFS_TRACKING_DATA", trackingCode);
    }

    public final synchronized void setUpdateBatchNotif() {

        // Written to the file only, always as true; nothing here resets it.
        prefs.edit().putBoolean("PREFS_UPDATE_BATCH_NOTIF", true).apply();
    }

    public final synchronized void setWebsiteSession(String session) {
        prefs.edit().putString("PREFS_WEBSITE_SESSION", session).apply();
        this.cache.put("PREFS_WEBSITE_SESSION", session);
    }

    /** The one instance the older screens reach with getInstance. */
    private static AppPreferences instance;

    /**
     * The process-wide preferences the older screens use. Made on first use from the context's
     * application; its events go on the hosting activity's bus when the context is a
     * MservicesActivity (the callers pass their activity), else on a bus of its own.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        // Only the first caller's context decides the application and the bus. Later calls return
        // the same instance whatever context they pass.
        if (instance == null) {
            EventFlowBus bus = context instanceof MservicesActivity && ((MservicesActivity) context).eventFlowBus != null
                    ? ((MservicesActivity) context).eventFlowBus : new EventFlowBus();
            // Casts the application context to Application, which holds for an Android app
            // process.
            instance = new AppPreferences((Application) context.getApplicationContext(), bus);
        }
        return instance;
    }

    /** The tab the events screen showed last (0 events, 1 comments); 1 before any is saved. */
    public final synchronized int getEventFragmentTab() {
        Integer tab = (Integer)cache.get("PREFS_EVENT_FRAGMENT_TAB");

        return tab == null ? 1 : tab;
    }

    public final synchronized void saveEventFragmentTab(int tab) {
        prefs.edit().putInt("PREFS_EVENT_FRAGMENT_TAB", tab).apply();
        this.cache.put("PREFS_EVENT_FRAGMENT_TAB", tab);
    }

    /** Records whether the quotes hint of the events screen has been shown. */
    public final synchronized void saveQuotesHint(boolean shown) {
        prefs.edit().putBoolean("PREFS_QUOTES_HINT", shown).apply();
        this.cache.put("PREFS_QUOTES_HINT", shown);
    }
}
