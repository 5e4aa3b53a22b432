/*
 * Supplies the HeaderTranslation made by PlayerIndexFragmentModule's
 * provideHeaderSampleTranslation, the method the module marks @Named("headerSampleTranslation").
 * The factory keeps only the module reference. Each get() reaches the module method, which
 * constructs a new HeaderTranslation, so no two calls share an instance.
 */
package ir.privazo.player.ui.fragments.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HeaderTranslation;

/**
 * Provider factory that Dagger generates for PlayerIndexFragmentModule.provideHeaderSampleTranslation(); the components call the static
 * provideHeaderSampleTranslation method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory implements Factory<HeaderTranslation> {
  private final PlayerIndexFragmentModule module;

  public PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory(PlayerIndexFragmentModule module) {
    this.module = module;
  }

  @Override
  public HeaderTranslation get() {
    return provideHeaderSampleTranslation(module);
  }

  public static PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory create(PlayerIndexFragmentModule module) {
    return new PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory(module);
  }

  public static HeaderTranslation provideHeaderSampleTranslation(PlayerIndexFragmentModule instance) {
    // A null from the module stops here with a NullPointerException instead of being handed to a
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderSampleTranslation());
  }
}
