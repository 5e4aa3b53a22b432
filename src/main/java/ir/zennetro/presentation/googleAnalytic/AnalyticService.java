/*
 * Started service that, given an intent with the dismiss action and a non-empty message extra,
 * shows a notification through NotificationHelper using two string resources and that extra.
 */
package ir.zennetro.presentation.googleAnalytic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.NotificationHelper;
import unnamed.StringIds;

public class AnalyticService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The action match ignores case, and a null intent or action is skipped.
        if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("ir.zennetro.mybook.TG_NOTIFICATION_ACTION_DISMISS")) {
            String message = intent.getStringExtra("ir.zennetro.mybook.TG_NOTIFICATION_EXTRA_DISMISS");
            if (message != null && !message.isEmpty()) {
                NotificationHelper.getInstance(this).show(getString(StringIds.TITLE), getString(StringIds.MESSAGE), message);
            }
        }
        // Not sticky, so the system does not restart a killed service.
        return Service.START_NOT_STICKY;
    }
}
