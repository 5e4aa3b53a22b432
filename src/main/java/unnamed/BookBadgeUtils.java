package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

/**
 * The audio player's control events for analytics (play, pause, stop, 15 s back and forward,
 * with where they came from: "notification", "player", "widget" ...), a log line, and the
 * activity behind a context.
 */
public final class BookBadgeUtils {
    public static AnalyticsTracker tracker = AppAnalytics.shared();

    private BookBadgeUtils() {
    }

    private static void playerEvent(String name, String where) {
        Bundle params = new Bundle();
        params.putString("source", where);
        AppAnalytics.shared().logEvent(params, name);
    }

    public static void sendPlayEvent(String where) {
        playerEvent("player_play", where);
    }

    public static void sendPauseEvent(String where) {
        playerEvent("player_pause", where);
    }

    public static void sendStopEvent(String where) {
        playerEvent("player_stop", where);
    }

    public static void sendPrevious15Event(String where) {
        playerEvent("player_previous_15", where);
    }

    public static void sendNext15Event(String where) {
        playerEvent("player_next_15", where);
    }

    public static void log(String message) {
        AppLogger.log(message);
    }

    /** The activity behind the context (through context wrappers), or null. */
    public static Activity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
