/*
 * Copies two providers' values into PlayerIndexSampleFragment's package-visible fields. A
 * component either builds this injector through create and calls injectMembers, or calls the
 * static setters directly with values it already holds. injectMembers asks each provider for one
 * value per call and assigns headerTranslation before themeSyncerForSample. Apart from the two
 * providers it keeps no state, so one injector can serve many fragment instances.
 */
package ir.privazo.player.ui.fragments.index;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import unnamed.BaseAudioPlayerBinder;
import unnamed.HeaderTranslation;

/**
 * Field injector that Dagger generates for PlayerIndexSampleFragment. The components call the static inject
 * methods, one per @Inject field declared in PlayerIndexSampleFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class PlayerIndexSampleFragment_MembersInjector implements MembersInjector<PlayerIndexSampleFragment> {
  /**
   * Asked on every injectMembers call; whether a new object comes back depends on the binding
   * behind the provider.
   */
  private final Provider<HeaderTranslation> headerTranslationProvider;
  private final Provider<BaseAudioPlayerBinder> themeSyncerForSampleProvider;

  public PlayerIndexSampleFragment_MembersInjector(Provider<HeaderTranslation> headerTranslationProvider, Provider<BaseAudioPlayerBinder> themeSyncerForSampleProvider) {
    this.headerTranslationProvider = headerTranslationProvider;
    this.themeSyncerForSampleProvider = themeSyncerForSampleProvider;
  }

  public static MembersInjector<PlayerIndexSampleFragment> create(Provider<HeaderTranslation> headerTranslationProvider, Provider<BaseAudioPlayerBinder> themeSyncerForSampleProvider) {
    return new PlayerIndexSampleFragment_MembersInjector(headerTranslationProvider, themeSyncerForSampleProvider);
  }

  @Override
  public void injectMembers(PlayerIndexSampleFragment instance) {
    // There is one get() per field on each call, so injecting the same fragment twice replaces
    // both fields with whatever the providers return then.
    injectHeaderTranslation(instance, headerTranslationProvider.get());
    injectThemeSyncerForSample(instance, themeSyncerForSampleProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment.headerTranslation")
  public static void injectHeaderTranslation(PlayerIndexSampleFragment instance, HeaderTranslation headerTranslation) {
    instance.headerTranslation = headerTranslation;
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment.themeSyncerForSample")
  public static void injectThemeSyncerForSample(PlayerIndexSampleFragment instance, BaseAudioPlayerBinder themeSyncerForSample) {
    instance.themeSyncerForSample = themeSyncerForSample;
  }
}
