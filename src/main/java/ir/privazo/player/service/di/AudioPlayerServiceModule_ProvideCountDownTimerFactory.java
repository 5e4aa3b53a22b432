/*
 * Builds CDTimer instances for Dagger. get pulls the Application from its provider and passes it,
 * with the stored module, to provideCountDownTimer. This factory keeps no instance, so every get
 * call runs the module method again.
 */
package ir.privazo.player.service.di;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.privazo.player.timer.CDTimer;
import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for AudioPlayerServiceModule.provideCountDownTimer; the components call the static
 * provideCountDownTimer method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayerServiceModule_ProvideCountDownTimerFactory implements Factory<CDTimer> {
  private final AudioPlayerServiceModule module;

  /**
   * Held as a Provider rather than an Application, so the instance is looked up only when get
   * runs.
   */
  private final Provider<Application> applicationProvider;

  public AudioPlayerServiceModule_ProvideCountDownTimerFactory(AudioPlayerServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CDTimer get() {
    return provideCountDownTimer(module, applicationProvider.get());
  }

  public static AudioPlayerServiceModule_ProvideCountDownTimerFactory create(AudioPlayerServiceModule module, Provider<Application> applicationProvider) {
    return new AudioPlayerServiceModule_ProvideCountDownTimerFactory(module, applicationProvider);
  }

  public static CDTimer provideCountDownTimer(AudioPlayerServiceModule instance, Application application) {
    // A null from the module fails here, with an error naming the provides method, rather than
    // surfacing later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.provideCountDownTimer(application));
  }
}
