package ir.zennetro.mybook.readingtime.receiver.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ReminderBootCompleteReceiver, in the form Hilt generates for an @AndroidEntryPoint broadcast receiver:
 * its fields are injected from the application component on the first onReceive, before the subclass's onReceive body runs.
 */
public abstract class Hilt_ReminderBootCompleteReceiver extends BroadcastReceiver {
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
          ((ReminderBootCompleteReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReminderBootCompleteReceiver(UnsafeCasts.<ReminderBootCompleteReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
