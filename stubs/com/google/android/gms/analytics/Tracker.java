/*
 * STAND-IN for play-services-analytics' com.google.android.gms.analytics.Tracker (not served).
 * Keeps the tracker's settings and sends each hit (a HitBuilders map) on to Firebase Analytics,
 * the analytics the app is built with: a promotion click as Firebase's select_promotion event,
 * any other event hit as "ga_event" with its category, action and label. A share of the hits
 * (the sample rate, in percent) is sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Random;

public class Tracker {
    private final Context context;
    private final String trackingId;
    private final Random random = new Random();
    private boolean advertisingIdCollection;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;
    private String appVersion;
    private double sampleRate = 100d;

    Tracker(Context context, String trackingId) {
        this.context = context;
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        this.advertisingIdCollection = enabled;
    }

    public void enableAutoActivityTracking(boolean enabled) {
        this.autoActivityTracking = enabled;
    }

    public void enableExceptionReporting(boolean enabled) {
        this.exceptionReporting = enabled;
    }

    public void setAppVersion(String version) {
        this.appVersion = version;
    }

    public void setSampleRate(double percent) {
        this.sampleRate = percent;
    }

    public void send(Map<String, String> hit) {
        if (hit == null || (sampleRate < 100d && random.nextDouble() * 100d >= sampleRate)) {
            return;
        }
        Bundle params = new Bundle();
        String name;
        if (hit.containsKey(HitBuilders.PROMOTION_ACTION)) {
            name = FirebaseAnalytics.Event.SELECT_PROMOTION;
            params.putString(FirebaseAnalytics.Param.PROMOTION_ID, hit.get(HitBuilders.PROMOTION_ID));
            params.putString(FirebaseAnalytics.Param.PROMOTION_NAME, hit.get(HitBuilders.PROMOTION_NAME));
            params.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, hit.get(HitBuilders.PROMOTION_POSITION));
        } else {
            name = "ga_event";
        }
        params.putString("category", hit.get(HitBuilders.CATEGORY));
        params.putString("action", hit.get(HitBuilders.ACTION));
        params.putString("label", hit.get(HitBuilders.LABEL));
        if (appVersion != null) {
            params.putString("app_version", appVersion);
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
