package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics (see EventLogger) as the player, reader and subscription screens reach it. */
public class AnalyticsHelper extends Analytics {
    public static AnalyticsLogger logger;

    static {
        AppAnalytics.init();
    }

    public AnalyticsHelper(FirebaseAnalytics firebase) {
        super(firebase);
    }

    public static AnalyticsHelper2 getInstance(Context context) {
        return AppAnalytics.shared();
    }

    /**
     * A screen event in the older category / action / label form (the older screens' taps): logged
     * under the action's name with the category and label as its parameters.
     */
    public void sendEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("label", label);
        AppAnalytics.shared().logEvent(params, action);
    }

    /** The subscription plan the user picked (its position). */
    public static void logPlanSelected(int plan) {
        Bundle params = new Bundle();
        params.putInt("plan", plan);
        AppAnalytics.shared().logEvent(params, "subscription_plan_selected");
    }

    /** A book rated on the reading desk: who, which book, the comment and stars, and the time of day ("H:M"). */
    public static void logRating(int userId, int bookId, String comment, int rate, String time) {
        Bundle params = new Bundle();
        params.putInt("user_id", userId);
        params.putInt("book_id", bookId);
        params.putString("comment", comment);
        params.putInt("rate", rate);
        params.putString("time", time);
        AppAnalytics.shared().logEvent(params, "desk_book_rated");
    }

    /** An event with one text parameter, sent through the given tracker. */
    public static void logEventWithParam(String name, String key, EventTracker tracker, String value) {
        EventLogger.logParam(name, key, tracker, value);
    }

    /** The PDF reader's page layout (0 continuous, 6 single pages), kept for the next opening (PdfReaderController reads it). */
    public static void saveViewMode(Context context, int mode) {
        context.getSharedPreferences("ReaderOptions", Context.MODE_PRIVATE).edit().putInt("defaultView", mode).apply();
    }

    /** A log tag of the transport library ("TRuntime." + name, at most 23 characters). */
    public static String tagFor(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /** A warning with a code, formatted like String.format. */
    public static void warn(int code, String name, String format) {
        Log.w(tagFor(name), String.format(format, code));
    }
}
