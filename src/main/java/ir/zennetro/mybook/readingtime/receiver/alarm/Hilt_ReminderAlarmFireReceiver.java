package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.gms.stats.GCoreWakefulBroadcastReceiver;

/**
 * Hilt base of ReminderAlarmFireReceiver, in the form Hilt generates for an @AndroidEntryPoint broadcast receiver:
 * receivers have no component of their own, so ReminderAlarmFireReceiver's fields are injected from the application
 * component on the first onReceive, before the subclass's onReceive body runs.
 */
public abstract class Hilt_ReminderAlarmFireReceiver extends GCoreWakefulBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ReminderAlarmFireReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReminderAlarmFireReceiver(UnsafeCasts.<ReminderAlarmFireReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
