package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.privazo.core.app.PrivazoBaseApplication;

/**
 * Logs the app's analytics events to Firebase Analytics. The FirebaseAnalytics instance is the one
 * given, else the one of the application context; before the application exists nothing is sent. Event names are cut to
 * Firebase's 40 characters.
 */
public class EventLogger implements EventTracker, AnalyticsSink {
    /** The app's analytics object (AppAnalytics fills it). */
    public static EventLogger instance;

    static {
        AppAnalytics.init();
    }

    protected final FirebaseAnalytics firebase;
    /** This logger itself, for code that reaches it through a field. */
    public final EventLogger impl = this;
    /** The preferences of the analytics settings. */
    public final String preferences = "analytics";

    public EventLogger(FirebaseAnalytics firebase) {
        this.firebase = firebase;
    }

    protected FirebaseAnalytics analytics() {
        if (firebase != null) {
            return firebase;
        }
        Context context = FeatureFlags.context;
        if (context == null && PrivazoBaseApplication.getInstance() != null) {
            context = PrivazoBaseApplication.getInstance().getApplicationContext();
        }
        return context == null ? null : FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(Bundle params, String name) {
        if (name == null) {
            return;
        }
        FirebaseAnalytics analytics = analytics();
        if (analytics != null) {
            analytics.logEvent(name.length() > 40 ? name.substring(0, 40) : name, params);
        }
    }

    public void logEvent(String name, Bundle params) {
        logEvent(params, name);
    }

    public void log(String name) {
        logEvent((Bundle) null, name);
    }

    /** An event with one number ("value"). */
    public void log(String name, int value) {
        Bundle params = new Bundle();
        params.putInt("value", value);
        logEvent(params, name);
    }

    public void log(Bundle params, String name) {
        logEvent(params, name);
    }

    /** An event with one text parameter, sent through the given sink. */
    public static void logParam(String name, String key, EventTracker tracker, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        (tracker != null ? tracker : instance).logEvent(params, name);
    }

    public static void logWithParam(String name, String key, AnalyticsSink sink, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        (sink != null ? sink : instance).logEvent(params, name);
    }

    /** The device's Android id. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "UnKnown";
    }
}
