/*
 * STAND-IN for play-services-iid's com.google.android.gms.iid.InstanceIDListenerService (not
 * served): a service told (onTokenRefresh) that the instance id's tokens must be fetched again;
 * the action com.google.android.gms.iid.InstanceID with no extras triggers it.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public static final String ACTION = "com.google.android.gms.iid.InstanceID";

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
