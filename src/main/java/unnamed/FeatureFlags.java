package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.privazo.core.app.PrivazoBaseApplication;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * The app's process-wide state and switches (the start-up code calls it RepoUtils): the
 * application context and the repository (set by MyBookApplication.onCreate), whether a user is
 * logged in (an account id other than -1 in CommonServiceProxy), whether the network is up, which
 * market the app was installed from, the client details sent with requests, and URL builders.
 * The many "is...Enabled/Allowed" names of the decompiled code ask one of the two questions that
 * their callers guard with: a logged-in user, or a network.
 */
public final class FeatureFlags {
    public static Context context;
    public static PrivazoAppRepository repository;
    public static AnalyticsBundleFactory bundleFactory;
    public static AnalyticsLogger analytics = Analytics.logger;
    public static AnalyticsLogger analyticsLogger = Analytics.logger;
    /** Set while an intro animation must not run (ThemeDisplayHelper sets it). */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /** The open EPUB's table of contents (its entries are the root's children); EpubTOCFragment lists them. */
    public static ChapterHeader rootHeader;
    /** The one empty iterator that empty task lists hand out. */
    public static final Iterator<Object> ITERATOR = Collections.emptyIterator();
    public static final Iterator<Object> emptyTaskHolder = ITERATOR;

    private FeatureFlags() {
    }

    private static Context appContext() {
        if (context != null) {
            return context;
        }
        PrivazoBaseApplication app = PrivazoBaseApplication.getInstance();
        return app != null ? app.getApplicationContext() : null;
    }

    private static CommonServiceProxy serviceProxy() {
        return repository != null ? repository.commonServiceProxy : null;
    }

    // ---- the logged-in user --------------------------------------------------------------

    /** A user is logged in when an account is stored (its id is not -1). */
    public static boolean isLoggedIn() {
        CommonServiceProxy proxy = serviceProxy();
        return proxy != null && proxy.getAccountId() != -1;
    }

    public static boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public static boolean isRegistered() {
        return isLoggedIn();
    }

    /** Server-side features (reviews, read books, highlights, sync) need a logged-in user. */
    public static boolean isEnabled() {
        return isLoggedIn();
    }

    public static boolean isSyncEnabled() {
        return isLoggedIn();
    }

    public static boolean isAnnotationsEnabled() {
        return isLoggedIn();
    }

    public static boolean isEpubHighlightEnabled() {
        return isLoggedIn();
    }

    public static boolean isUserMarkerEnabled() {
        return isLoggedIn();
    }

    public static boolean isFeatureEnabled() {
        return isLoggedIn();
    }

    public static boolean isFirstPageFeatureEnabled() {
        return isLoggedIn();
    }

    public static boolean isSubscriptionEnabled() {
        return isLoggedIn();
    }

    /** A logged-in user with subscription time left. */
    public static boolean isSubscriptionActive() {
        CommonServiceProxy proxy = serviceProxy();
        return isLoggedIn() && proxy.getAccount().subscriptionRemainingTime > 0L;
    }

    /** Asking for a nickname makes sense only for a logged-in user. */
    public static boolean shouldRequestNickname() {
        return isLoggedIn();
    }

    /**
     * A signed-in user, not a guest: the genre dialog saves such a user's choice and sends a
     * guest to register (whether a nickname is chosen yet does not matter there).
     */
    public static boolean isNewUser() {
        return isLoggedIn();
    }

    /** The search history is kept for a logged-in user who has it switched on. */
    public static boolean isHistoryAllowed() {
        CommonServiceProxy proxy = serviceProxy();
        if (!isLoggedIn()) {
            return false;
        }
        UserInfo account = proxy.getAccount();
        String name = account.email != null ? account.email : account.phone;
        return proxy.isSearchHistoryEnabled(name);
    }

    /** The local database is there once the repository has been set up. */
    public static boolean isDbAvailable() {
        return repository != null && repository.dbRepository != null;
    }

    /** The app runs (the process has its application and context). */
    public static boolean isActive() {
        return appContext() != null;
    }

    /** The header of the collection pages is hidden for users who are not logged in. */
    public static boolean isHeaderHidden() {
        return !isLoggedIn();
    }

    /** The system's animator duration scale is 0 (animations switched off). */
    public static boolean isAnimationDisabled() {
        Context ctx = appContext();
        if (ctx == null) {
            return false;
        }
        return Settings.Global.getFloat(ctx.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    // ---- the network ---------------------------------------------------------------------

    /** A network with a connection is active. */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable() {
        Context ctx = appContext();
        if (ctx == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isOnline() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    /** Whatever is not on the device needs the network. */
    public static boolean isOfflineAllowed() {
        return isNetworkAvailable();
    }

    /** Downloads need the network. */
    public static boolean isDownloadAllowed() {
        return isNetworkAvailable();
    }

    // ---- the market ----------------------------------------------------------------------

    /**
     * Whether the app came from the named market ("cafebazaar", "myket", "googlePlay"; "website"
     * for any other source), by the package that installed it.
     */
    public static boolean isEnabled(String market) {
        return market != null && market.equalsIgnoreCase(getMarket());
    }

    public static String getMarket() {
        Context ctx = appContext();
        String installer = null;
        if (ctx != null) {
            try {
                installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
            } catch (IllegalArgumentException e) {
                installer = null;
            }
        }
        if ("com.farsitel.bazaar".equals(installer)) {
            return "cafebazaar";
        }
        if ("ir.mservices.market".equals(installer)) {
            return "myket";
        }
        if ("com.android.vending".equals(installer)) {
            return "googlePlay";
        }
        return "website";
    }

    // ---- client details ------------------------------------------------------------------

    /** The app and device details sent with requests. */
    public static ClientInfo getClientInfo() {
        ClientInfo info = new ClientInfo();
        Context ctx = appContext();
        info.appName = ctx != null ? ctx.getPackageName() : "mybook";
        info.mybookVersion = String.valueOf(getAppVersion());
        info.mybookVersionName = getAppVersionName();
        info.deviceModel = Build.MODEL;
        info.manufacture = Build.MANUFACTURER;
        info.brand = Build.BRAND;
        info.apiLevel = String.valueOf(Build.VERSION.SDK_INT);
        info.cpuArchitecture = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        info.deviceId = getDeviceId();
        info.inAppPurchase = getMarket();
        CommonServiceProxy proxy = serviceProxy();
        info.tokenId = proxy != null ? proxy.getSession() : null;
        return info;
    }

    public static ClientInfo getAppInfo() {
        return getClientInfo();
    }

    /** The client details with the given push token. */
    public static ClientInfo getAppInfo(String tokenId) {
        ClientInfo info = getClientInfo();
        if (tokenId != null && !tokenId.isEmpty()) {
            info.tokenId = tokenId;
        }
        return info;
    }

    /** The text trimmed, with Latin digits. */
    public static String normalize(String text) {
        return DigitUtils.normalize(text);
    }

    public static int getAppVersion() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    private static PackageInfo packageInfo() {
        Context ctx = appContext();
        if (ctx == null) {
            return null;
        }
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The device's Android id (PrivazoBaseApplication.ANDROID_ID once the app has started). */
    public static String getDeviceId() {
        if (PrivazoBaseApplication.ANDROID_ID != null) {
            return PrivazoBaseApplication.ANDROID_ID;
        }
        Context ctx = appContext();
        String id = ctx == null ? null : Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "UnKnown";
    }

    /** The query parameters that web pages of the store get: "&platform=android&version=...". */
    public static String getClientParams() {
        return "&platform=android&version=" + getAppVersion() + "&market=" + getMarket();
    }

    public static String getQueryParams() {
        return getClientParams();
    }

    /**
     * A web page's address. Pages shown in the app's web view get the user's token and the client
     * parameters; others open as they are.
     */
    public static String buildUrl(boolean inWebView, String url, String token, String params) {
        if (url == null) {
            return null;
        }
        if (!inWebView) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        builder.append(url.contains("?") ? '&' : '?');
        builder.append("token=").append(encode(token == null ? "" : token));
        if (params != null) {
            builder.append(params);
        }
        return builder.toString();
    }

    /** A cover image's address at a size: width and height as query parameters (0 = any). */
    public static String buildCoverUrl(int width, int height, String url) {
        if (url == null || url.trim().isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        builder.append(url.contains("?") ? '&' : '?');
        if (width > 0) {
            builder.append("w=").append(width).append('&');
        }
        if (height > 0) {
            builder.append("h=").append(height);
        }
        return builder.toString();
    }

    public static String buildImageUrl(int width, int height, String url) {
        return buildCoverUrl(width, height, url);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return value;
        }
    }

    // ---- small helpers the decompiled code reaches through this name --------------------

    /** A bundle value as text: arrays element by element, null as "null". */
    public static String toStringValue(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Object[]) {
            return java.util.Arrays.toString((Object[]) value);
        }
        if (value instanceof int[]) {
            return java.util.Arrays.toString((int[]) value);
        }
        if (value instanceof long[]) {
            return java.util.Arrays.toString((long[]) value);
        }
        return String.valueOf(value);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Errors that must not be caught (VirtualMachineError, ThreadDeath, LinkageError) go on. */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** A click listener that ignores a second click within half a second. */
    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = android.os.SystemClock.elapsedRealtime();
            if (now - last[0] < 500L) {
                return;
            }
            last[0] = now;
            listener.onClick(v);
        });
    }

    /** A lazily computed value without a lock (for the main thread). */
    public static <T> Lazy<T> lazyNone(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    // ---- analytics -----------------------------------------------------------------------

    /** Firebase's select_item event for a book opened from a list. */
    public static void sendSelectItemEvent(String itemId, String itemName, ArrayList<String> categories, String brand,
                                           Object price, String listName, String source, String userId) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
        if (categories != null) {
            String[] keys = {FirebaseAnalytics.Param.ITEM_CATEGORY, FirebaseAnalytics.Param.ITEM_CATEGORY2,
                    FirebaseAnalytics.Param.ITEM_CATEGORY3, FirebaseAnalytics.Param.ITEM_CATEGORY4,
                    FirebaseAnalytics.Param.ITEM_CATEGORY5};
            for (int i = 0; i < categories.size() && i < keys.length; i++) {
                item.putString(keys[i], categories.get(i));
            }
        }
        if (price instanceof Number) {
            item.putDouble(FirebaseAnalytics.Param.PRICE, ((Number) price).doubleValue());
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        params.putString("source", source);
        params.putString("user_id", userId);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
        Analytics.logger.logEvent(params, FirebaseAnalytics.Event.SELECT_ITEM);
    }

    /** The reader's answer to "recommend this book?" on the review dialog. */
    public static void submitRecommendation(int userId, int bookId, String answer) {
        Bundle params = new Bundle();
        params.putInt("user_id", userId);
        params.putInt("book_id", bookId);
        params.putString("answer", answer);
        Analytics.logger.logEvent(params, "bd_recommendation");
    }

    public static void submitRating(int userId, int bookId, int rate) {
        Bundle params = new Bundle();
        params.putInt("user_id", userId);
        params.putInt("book_id", bookId);
        params.putInt("rate", rate);
        Analytics.logger.logEvent(params, "bd_rating");
    }

    static String lower(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

    /**
     * The contents entry (under root) that opens the chapter file path: its href names that file
     * (the '#anchor' aside), or, for an entry without an href, its chapter index is the file's
     * place in the open book's spine. null when no entry opens that file.
     */
    public static ChapterHeader findChapter(String path, ChapterHeader root) {
        if (path == null || root == null) {
            return null;
        }
        ir.privazo.native_libs.epub_engine.Epub epub = ir.privazo.native_libs.epub_engine.Epub.instance;
        int spineIndex = epub != null && !epub.isReleased() ? epub.indexOf(path) : -1;
        ArrayList<ChapterHeader> stack = new ArrayList<>();
        stack.add(root);
        while (!stack.isEmpty()) {
            ChapterHeader header = stack.remove(stack.size() - 1);
            if (header.id != null) {
                int anchor = header.id.indexOf('#');
                String file = anchor < 0 ? header.id : header.id.substring(0, anchor);
                if (!file.isEmpty() && (path.equals(file) || path.endsWith("/" + file))) {
                    return header;
                }
            } else if (header.index >= 0 && header.index == spineIndex) {
                return header;
            }
            for (int k = header.children.size() - 1; k >= 0; k--) stack.add(header.children.get(k));
        }
        return null;
    }

    /** The contents entry the page lies in: the last entry, in book order, whose chapter is at or before the page's (blockId). */
    public static ChapterHeader findChapterHeader(ComparatorPair page) {
        ChapterHeader found = null;
        ArrayList<ChapterHeader> stack = new ArrayList<>();
        if (rootHeader != null && page != null) stack.add(rootHeader);
        while (!stack.isEmpty()) {
            ChapterHeader header = stack.remove(stack.size() - 1);
            if (header.index >= 0 && header.index <= page.blockId) found = header;
            for (int k = header.children.size() - 1; k >= 0; k--) stack.add(header.children.get(k));
        }
        return found;
    }
}
