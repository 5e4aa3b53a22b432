/*
 * Handles notification dismiss broadcasts: it acts only when the intent action equals the dismiss
 * action string and the extras hold a non-empty value under the dismiss key, and it then obtains
 * the AnalyticsHelper instance for the received context.
 */
package com.privazo.crashyticshelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import unnamed.AnalyticsHelper;

public class AnalyticNotificationReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String str = "ir.zennetro.mybook.TG_NOTIFICATION_EXTRA_DISMISS";
        String action = intent.getAction();
        if (action != null && action.equals("ir.zennetro.mybook.TG_NOTIFICATION_ACTION_DISMISS")) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Defaulting to null lets the next check treat a missing key and an empty value
                // the same way.
                String string = extras.getString(str, null);
                if (string != null && !string.isEmpty()) {
                    AnalyticsHelper instance = AnalyticsHelper.getInstance(context);
                    context.getString(2131952805);
                    context.getString(2131952806);
                    instance.getClass();
                }
            }
        }
    }
}
