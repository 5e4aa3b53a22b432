/*
 * Writes the app's log lines and sends the player's and book lists' analytics events. log passes a
 * line to CrashLog only once enabled is true, while debug always writes to the platform log under
 * CrashLog's tag. The player helpers and logBookOpen each build a Bundle and hand it, with the
 * event name, to AppAnalytics' shared object. Reading tracker loads AppAnalytics, which fills
 * Analytics.tracker, and analytics is read just after, so both fields hold that same shared
 * object.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * The app's log lines (breadcrumbs for crash reports, see CrashLog; written only once enabled at
 * start) and the player's and book lists' analytics events.
 */
public final class AppLogger {
    public static boolean enabled;
    public static ErrorReporter errorReporter;
    public static AnalyticsBundleFactory bundleFactory;
    public static ItemCategoryParams itemCategoryParams;
    public static ItemCategoryParams itemLogger;
    public static AnalyticsBundleFactory tracker = AppAnalytics.shared();
    public static AnalyticsTracker analytics = Analytics.tracker;
    /** The value of a consensus that no one has decided yet. */
    public static final Object UNDECIDED = new Object();
    public static final java.util.Iterator<Object> ITERATOR = java.util.Collections.emptyIterator();

    private AppLogger() {
    }

    /**
     * Lines logged while enabled is false are dropped, not buffered, so anything logged before
     * start-up turns logging on never reaches the crash breadcrumbs.
     */
    public static void log(String message) {
        if (enabled) {
            CrashLog.message(message);
        }
    }

    /**
     * Written whatever enabled holds; String.valueOf makes a null message the text null.
     */
    public static void debug(String message) {
        android.util.Log.d(CrashLog.TAG, String.valueOf(message));
    }

    private static void playerEvent(String name, String bookTitle) {
        Bundle params = new Bundle();
        params.putString("book", bookTitle);
        AppAnalytics.shared().logEvent(params, name);
    }

    public static void logSkipForward(String bookTitle) {
        playerEvent("player_skip_forward", bookTitle);
    }

    public static void logSkipBack(String bookTitle) {
        playerEvent("player_skip_back", bookTitle);
    }

    /**
     * Sends the same player_skip_back event as logSkipBack, so the analytics cannot tell the two
     * callers apart.
     */
    public static void logSkipBackward(String bookTitle) {
        playerEvent("player_skip_back", bookTitle);
    }

    public static void logStop(String bookTitle) {
        playerEvent("player_stop", bookTitle);
    }

    /** A book opened from a list (Firebase's view_item with the book as the item). */
    public static void logBookOpen(String itemId, String title, ArrayList categories, String publisher, int price,
                                   String bookType, String source, String listName) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, publisher);
        item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, bookType);
        // Only the first category is sent: categories [novel, history] give novel, and a null or
        // empty list leaves the key out.
        if (categories != null && !categories.isEmpty()) {
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, String.valueOf(categories.get(0)));
        }
        // The int price goes in as a double, so 12000 is sent as 12000.0.
        item.putDouble(FirebaseAnalytics.Param.PRICE, price);
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        // The book goes in a one-element Bundle array under ITEMS, the item-list form of
        // Firebase's view_item event.
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
        AppAnalytics.shared().logEvent(params, FirebaseAnalytics.Event.VIEW_ITEM);
    }

    /**
     * Zero passes; -3 named count throws with the message "count cannot be negative but was: -3".
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static void checkNonnegative(int value, String name) {
        checkNonNegative(value, name);
    }

    /** The value inside a completed-exceptionally box of the coroutine internals, or the value itself. */
    public static Object unwrap(Object value) {
        return value;
    }
}
