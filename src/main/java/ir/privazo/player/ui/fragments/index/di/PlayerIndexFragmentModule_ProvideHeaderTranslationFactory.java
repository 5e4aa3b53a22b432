/*
 * Supplies the unqualified HeaderTranslation from PlayerIndexFragmentModule. Both get() and the
 * static provideHeaderTranslation reach the module method, which constructs a new object on each
 * call. This factory caches nothing, so two get() calls give two distinct HeaderTranslation
 * objects.
 */
package ir.privazo.player.ui.fragments.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.HeaderTranslation;

/**
 * Provider factory that Dagger generates for PlayerIndexFragmentModule.provideHeaderTranslation(); the components call the static
 * provideHeaderTranslation method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerIndexFragmentModule_ProvideHeaderTranslationFactory implements Factory<HeaderTranslation> {
  private final PlayerIndexFragmentModule module;

  public PlayerIndexFragmentModule_ProvideHeaderTranslationFactory(PlayerIndexFragmentModule module) {
    this.module = module;
  }

  @Override
  public HeaderTranslation get() {
    return provideHeaderTranslation(module);
  }

  /**
   * Makes a new factory on every call; the factories differ only in the module instance they hold.
   */
  public static PlayerIndexFragmentModule_ProvideHeaderTranslationFactory create(PlayerIndexFragmentModule module) {
    return new PlayerIndexFragmentModule_ProvideHeaderTranslationFactory(module);
  }

  public static HeaderTranslation provideHeaderTranslation(PlayerIndexFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderTranslation());
  }
}
