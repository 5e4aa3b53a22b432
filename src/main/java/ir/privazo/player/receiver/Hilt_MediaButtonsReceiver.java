package ir.privazo.player.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import ir.privazo.downloader.service.HiltBroadcastReceiver;

/**
 * Hilt base of MediaButtonsReceiver, in the form Hilt generates for an @AndroidEntryPoint broadcast receiver:
 * receivers have no component of their own, so MediaButtonsReceiver's fields are injected from the application
 * component on the first onReceive, before the subclass's onReceive body runs.
 */
public abstract class Hilt_MediaButtonsReceiver extends HiltBroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MediaButtonsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMediaButtonsReceiver(UnsafeCasts.<MediaButtonsReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
