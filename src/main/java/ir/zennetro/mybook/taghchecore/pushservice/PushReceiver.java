/*
 * Refreshes the session through SessionManager on every broadcast it receives, whatever the
 * intent.
 */
package ir.zennetro.mybook.taghchecore.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.SessionManager;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        SessionManager.refreshSession(context);
    }
}
