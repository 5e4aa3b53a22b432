// Stand-in for the CallaVan attribution SDK (own code).
package io.callavan.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The SDK's entry points. Nothing leaves the device: the stand-in keeps the configuration, the push
 * token and the tracked events (the last 200) in memory, where tests can read them.
 */
public final class CallaVan {
    private static CallaVanConfig config;
    private static String pushToken;
    private static boolean locationEnabled;
    private static final List<CallaVanEvent> events = Collections.synchronizedList(new ArrayList<>());

    private CallaVan() {
    }

    public static void onCreate(CallaVanConfig callaVanConfig) {
        config = callaVanConfig;
    }

    public static boolean isEnabled() {
        return config != null && config.isValid();
    }

    public static void trackEvent(CallaVanEvent event) {
        if (event == null) return;
        synchronized (events) {
            events.add(event);
            while (events.size() > 200) events.remove(0);
        }
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void enableLocation(boolean enable) {
        locationEnabled = enable;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static CallaVanConfig getConfig() {
        return config;
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static boolean isLocationEnabled() {
        return locationEnabled;
    }

    /** The tracked events, oldest first. */
    public static List<CallaVanEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
