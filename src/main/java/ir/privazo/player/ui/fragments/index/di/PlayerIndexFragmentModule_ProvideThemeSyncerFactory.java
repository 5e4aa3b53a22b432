/*
 * Supplies the unqualified ThemeSyncer from PlayerIndexFragmentModule: get() forwards to the
 * static provideThemeSyncer, which calls the module and rejects a null result. The module
 * constructs a new ThemeSyncer on each call and nothing here stores it, so each get() gives a
 * separate instance.
 */
package ir.privazo.player.ui.fragments.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.ThemeSyncer;

/**
 * Provider factory that Dagger generates for PlayerIndexFragmentModule.provideThemeSyncer(); the components call the static
 * provideThemeSyncer method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerIndexFragmentModule_ProvideThemeSyncerFactory implements Factory<ThemeSyncer> {
  /**
   * This is the factory's only state, and the module itself has no fields, so calls through this
   * factory share nothing.
   */
  private final PlayerIndexFragmentModule module;

  public PlayerIndexFragmentModule_ProvideThemeSyncerFactory(PlayerIndexFragmentModule module) {
    this.module = module;
  }

  @Override
  public ThemeSyncer get() {
    return provideThemeSyncer(module);
  }

  public static PlayerIndexFragmentModule_ProvideThemeSyncerFactory create(PlayerIndexFragmentModule module) {
    return new PlayerIndexFragmentModule_ProvideThemeSyncerFactory(module);
  }

  public static ThemeSyncer provideThemeSyncer(PlayerIndexFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeSyncer());
  }
}
