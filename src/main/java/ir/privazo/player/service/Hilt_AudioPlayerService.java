package ir.privazo.player.service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

/**
 * Hilt base of AudioPlayerService, in the form Hilt generates for an @AndroidEntryPoint service: the service
 * component is built on first use, and AudioPlayerService's fields are injected in onCreate, before the
 * subclass's onCreate body runs.
 */
public abstract class Hilt_AudioPlayerService extends Service implements GeneratedComponentManagerHolder {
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
      ((AudioPlayerService_GeneratedInjector) this.generatedComponent()).injectAudioPlayerService(UnsafeCasts.<AudioPlayerService>unsafeCast(this));
    }
  }
}
