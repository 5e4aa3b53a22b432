/*
 * Handles notification-dismiss broadcasts. When the intent has the dismiss action and a non-empty
 * dismiss-type extra, it logs the type and passes it to AnalyticsManager.sendEvent, after two
 * labels read from string resources. Any other action, a missing action or extras bundle, or a
 * null or empty type is ignored without a call.
 */
package ir.zennetro.presentation.googleAnalytic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.StringResources;
import unnamed.AnalyticsManager;

public class AnalyticNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        if(action != null) {
            String type;
            if (action.equals("ir.zennetro.mybook.TG_NOTIFICATION_ACTION_DISMISS")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    type = bundle.getString("ir.zennetro.mybook.TG_NOTIFICATION_EXTRA_DISMISS", null);
                    if (type != null && !type.isEmpty()) {
                        Log.d("ANAL", "DISMISS => " + type);
                        AnalyticsManager.getInstance(context).sendEvent(context.getString(StringResources.notif),
                                context.getString(StringResources.notif_dismissed), type);
                    }
                }
            }
        }
    }
}
