/*
 * Sends one named Firebase Analytics event, with no parameters, each time logEvent is called.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the purchase-related taps (gift, share ...) as analytics events.
 */
public final class ChargeEventLogger {
    public final Context context;

    public ChargeEventLogger(Context context) {
        // Keeping the application context means a stored logger does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    public void logEvent(String eventName) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, null);
    }
}
