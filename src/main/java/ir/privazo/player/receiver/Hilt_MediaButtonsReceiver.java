package ir.privazo.player.receiver;

import android.content.Context;
import android.content.Intent;

import ir.privazo.downloader.service.HiltBroadcastReceiver;

import unnamed.AppUtils;
import unnamed.MediaButtonsReceiverInjector;

public abstract class Hilt_MediaButtonsReceiver extends HiltBroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked lock: the volatile flag lets later broadcasts skip the lock, and
        // injection runs at most once per receiver instance.
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((MediaButtonsReceiverInjector) AppUtils.getHiltReceiverEntryPoint(context))
                            .getClass();
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
