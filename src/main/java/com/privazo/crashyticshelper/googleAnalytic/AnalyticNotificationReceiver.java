/*
 * Handles notification-dismiss broadcasts: only an intent that carries the dismiss action and a
 * non-empty dismiss extra goes on to set up the notification helper.
 */
package com.privazo.crashyticshelper.googleAnalytic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.NotificationHelper;
import unnamed.NotificationResources;

public class AnalyticNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras;
        String action = intent.getAction();
        // The action and the extras bundle are each checked for null before use, and any other
        // action is dropped without effect.
        if (action != null && action.equals("ir.zennetro.mybook.TG_NOTIFICATION_ACTION_DISMISS") && (extras = intent.getExtras()) != null) {
            String string = extras.getString("ir.zennetro.mybook.TG_NOTIFICATION_EXTRA_DISMISS", null);
            if (string != null && !string.isEmpty()) {
                NotificationHelper.initialize(context);
                context.getString(NotificationResources.string.notif);
                context.getString(NotificationResources.string.notif_dismissed);
            }
        }
    }
}
