/*
 * Adapts the module's PlayerControlSampleThemeSync provider method to Dagger's Factory interface.
 * The container builds the factory through create, passing the module instance, then calls get
 * whenever it needs an object. get forwards to the static helper, which makes the real call on the
 * module and rejects a null result.
 */
package ir.privazo.player.ui.fragments.control.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PlayerControlSampleThemeSync;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory implements Factory<PlayerControlSampleThemeSync> {
  /**
   * The module instance is held for the factory's lifetime and is the only state shared between
   * calls to get.
   */
  private final PlayerControlFragmentModule module;

  public PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory(
      PlayerControlFragmentModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, so nothing is cached here.
   */
  @Override
  public PlayerControlSampleThemeSync get() {
    return providePlayerControlSampleThemeSync(module);
  }

  public static PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory create(
      PlayerControlFragmentModule module) {
    return new PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory(module);
  }

  public static PlayerControlSampleThemeSync providePlayerControlSampleThemeSync(
      PlayerControlFragmentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the provider returns null, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerControlSampleThemeSync());
  }
}
