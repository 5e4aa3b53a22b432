/*
 * Supplies the ThemeSyncer from PlayerIndexFragmentModule's provideThemeSyncerForSample, the
 * method marked @Named("themeSyncerForSample"). Components either keep an instance made by create
 * and call get(), or call the static method with the module directly. Both paths construct a fresh
 * ThemeSyncer and pass it through the not-null check.
 */
package ir.privazo.player.ui.fragments.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ThemeSyncer;

/**
 * Provider factory that Dagger generates for PlayerIndexFragmentModule.provideThemeSyncerForSample(); the components call the static
 * provideThemeSyncerForSample method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory implements Factory<ThemeSyncer> {
  private final PlayerIndexFragmentModule module;

  public PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory(PlayerIndexFragmentModule module) {
    this.module = module;
  }

  @Override
  public ThemeSyncer get() {
    return provideThemeSyncerForSample(module);
  }

  public static PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory create(PlayerIndexFragmentModule module) {
    return new PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory(module);
  }

  public static ThemeSyncer provideThemeSyncerForSample(PlayerIndexFragmentModule instance) {
    // Throws a NullPointerException on a null module result, so a field injected from this binding
    // never silently stays null.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeSyncerForSample());
  }
}
