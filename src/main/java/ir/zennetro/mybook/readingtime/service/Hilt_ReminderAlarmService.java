package ir.zennetro.mybook.readingtime.service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

/**
 * Hilt base of ReminderAlarmService, in the form Hilt generates for an @AndroidEntryPoint service: the service
 * component is built on first use, and ReminderAlarmService's fields are injected in onCreate, before the
 * subclass's onCreate body runs.
 */
public abstract class Hilt_ReminderAlarmService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReminderAlarmService_GeneratedInjector) this.generatedComponent()).injectReminderAlarmService(UnsafeCasts.<ReminderAlarmService>unsafeCast(this));
    }
  }
}
