package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The app's analytics (see EventLogger) and the static fields the screens reach it by: logger
 * and tracker hold the one analytics object (AppAnalytics fills them).
 */
public class Analytics extends AnalyticsBundleFactory {
    public static AnalyticsLogger logger;
    public static AnalyticsTracker tracker;
    public static AnalyticsBundleFactory bundleFactory;
    /** Set when the next tap on the reader page is to be ignored (after a back gesture). */
    public static boolean skipNextTap;

    static {
        AppAnalytics.init();
    }

    public Analytics(FirebaseAnalytics firebase) {
        super(firebase);
    }

    /** A click on one of the social network links of the profile page. */
    public static void logSocialClick(String network) {
        Bundle params = new Bundle();
        params.putString("network", network);
        AppAnalytics.shared().logEvent(params, "profile_social_click");
    }

    /**
     * A book's page or button was viewed: its kind ("Audio"/"Text"), the book, the user, its price
     * and price before the discount, and whether the user has subscription time left.
     */
    public static void logBookEvent(String bookType, int bookId, int userId, float price, float pastPrice, boolean subscribed) {
        Bundle params = AnalyticsSink.bookBundle(bookId, userId, bookType);
        params.putDouble(FirebaseAnalytics.Param.PRICE, price);
        params.putDouble("past_price", pastPrice);
        params.putBoolean("subscribed", subscribed);
        AppAnalytics.shared().logEvent(params, FirebaseAnalytics.Event.VIEW_ITEM);
    }

    /** A bulk action on the library's selected books (lb_bulk_action). */
    public static void sendBulkActionEvent(String action, int count, int detail, String page, String discovery) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putInt("count", count);
        params.putInt("detail", detail);
        params.putString("page", page);
        params.putString("discovery", discovery);
        AppAnalytics.shared().logEvent(params, "lb_bulk_action");
    }

    /** The answer to a bulk action's confirmation (lb_bulk_confirm). */
    public static void sendBulkConfirmEvent(int count, String choice, String action) {
        Bundle params = new Bundle();
        params.putInt("count", count);
        params.putString("choice", choice);
        params.putString("action", action);
        AppAnalytics.shared().logEvent(params, "lb_bulk_confirm");
    }

    /** A purchase of a book: what was paid, what it cost before the discount, real or free. */
    public static void logPurchase(String bookType, int bookId, int userId, float cost, float pastCost, boolean realPurchase) {
        Bundle params = AnalyticsSink.bookBundle(bookId, userId, bookType);
        params.putDouble(FirebaseAnalytics.Param.VALUE, cost);
        params.putDouble("past_cost", pastCost);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "IRR");
        params.putBoolean("real_purchase", realPurchase);
        AppAnalytics.shared().logEvent(params, FirebaseAnalytics.Event.PURCHASE);
    }

    /** A coroutine channel: capacity 0 is a rendezvous channel, as Channel() makes by default. */
    public static <E> Channel<E> createChannel(int capacity, int overflow, int defaultsMask) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    /** The locale of the app's texts. */
    public static Locale currentLocale() {
        Context context = FeatureFlags.context;
        if (context != null) {
            return context.getResources().getConfiguration().locale;
        }
        return Locale.getDefault();
    }

    /** Appends an element to a joined string as Kotlin's joinTo does (null as "null"). */
    public static void appendElement(StringBuilder builder, Object element, Object transform) {
        if (transform instanceof kotlin.jvm.functions.Function1) {
            builder.append((CharSequence) ((kotlin.jvm.functions.Function1) transform).invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element);
        }
    }
}
