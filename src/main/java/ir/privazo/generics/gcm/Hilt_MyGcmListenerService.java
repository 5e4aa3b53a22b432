package ir.privazo.generics.gcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyGcmListenerService (the first commit's BaseMessagingService), in the form Hilt
 * generates for an @AndroidEntryPoint service (as Hilt_ReminderAlarmService): the service
 * component is built on first use, and MyGcmListenerService's fields are injected in onCreate,
 * before the subclass's onCreate body runs.
 */
public abstract class Hilt_MyGcmListenerService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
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
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyGcmListenerService_GeneratedInjector) this.generatedComponent()).injectMyGcmListenerService(UnsafeCasts.<MyGcmListenerService>unsafeCast(this));
    }
  }
}
