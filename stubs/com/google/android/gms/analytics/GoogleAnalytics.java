/*
 * STAND-IN for play-services-analytics' com.google.android.gms.analytics.GoogleAnalytics (Google
 * Analytics v4 SDK; not served to this build). Gives the trackers AnalyticsTracker2 sends its
 * hits through; the hits are handed on to Firebase Analytics (see Tracker).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /** A tracker for the property with this id (null: the app's default one). */
    public Tracker newTracker(String trackingId) {
        return new Tracker(context, trackingId);
    }
}
