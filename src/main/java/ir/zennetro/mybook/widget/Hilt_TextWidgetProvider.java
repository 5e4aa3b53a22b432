package ir.zennetro.mybook.widget;

import android.content.Context;
import android.content.Intent;

import android.appwidget.AppWidgetProvider;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of TextWidgetProvider, in the form Hilt generates for an @AndroidEntryPoint broadcast receiver (a widget
 * provider is one): receivers have no component of their own, so TextWidgetProvider's fields are injected from the
 * application component on the first onReceive; AppWidgetProvider's onReceive (which dispatches onUpdate and the
 * other callbacks) runs after that.
 */
public abstract class Hilt_TextWidgetProvider extends AppWidgetProvider {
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
          ((TextWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTextWidgetProvider(UnsafeCasts.<TextWidgetProvider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
