/*
 * Broadcast receiver base that injects its dependencies from the Hilt component on the first
 * onReceive and then hands off to the parent's handling. The volatile flag is checked a second
 * time inside injectLock, so injection happens once even when broadcasts arrive on several
 * threads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ir.privazo.downloader.service.HiltBroadcastReceiver;
import ir.privazo.downloader.service.NotificationBroadcastReceiver;
import ir.privazo.downloader.service.NotificationBroadcastReceiver_GeneratedInjector;

public abstract class NotificationReceiverBase extends HiltBroadcastReceiver {
   public volatile boolean injected = false;
   public final Object injectLock = new Object();

   @Override
   public void onReceive(Context context, Intent intent) {
      if (!this.injected) {
         synchronized (this.injectLock) {
            if (!this.injected) {
               ((NotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                     .injectNotificationBroadcastReceiver((NotificationBroadcastReceiver) UnsafeCasts.unsafeCast(this));
               this.injected = true;
            }
         }
      }
      // This runs after injection, so the parent's handler already sees the injected fields.
      super.onReceive(context, intent);
   }
}
