/*
 * STAND-IN for play-services-gcm's com.google.android.gms.gcm.GcmListenerService (not served).
 * A service that receives GCM messages: an intent with the action
 * com.google.android.c2dm.intent.RECEIVE and the message's fields as extras (its "from" extra is
 * the sender) is handed to onMessageReceived(from, data) on a background thread.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    public void onMessageReceived(String from, Bundle data) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, String error) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            final Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
            final String from = data.getString("from");
            data.remove("from");
            new Thread(() -> {
                try {
                    onMessageReceived(from, data);
                } finally {
                    stopSelf(startId);
                }
            }, "GcmListenerService").start();
            return START_NOT_STICKY;
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
