/*
 * Handles a dismiss broadcast for a push notification by reading the message id from the intent
 * extras and passing it to PushMessageTracker.messageDismissed.
 */
package ir.zennetro.mybook.chabok;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.PushMessageTracker;

public class NotificationDismissReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action, a missing extras bundle, or a null or empty id is ignored without
        // tracking anything.
        if (action != null
                && action.equals("ir.zennetro.mybook.adpPush_NOTIFICATION_ACTION_DISMISS")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String message_id = bundle.getString("ir.zennetro.mybook.adpPush_NOTIFICATION_EXTRA_DISMISS", null);
                if (message_id != null && !message_id.isEmpty()) {
                    Log.d("messageDismissed", "msgId => " + message_id);
                    PushMessageTracker.messageDismissed(message_id);
                }
            }
        }
    }
}
