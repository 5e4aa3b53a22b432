/*
 * Exposes the module's PlayerControlThemeSync provider method as a Dagger Factory. create wraps
 * the supplied module, get delegates to the static helper on every request, and that helper calls
 * the module method and checks that the result is not null before handing it back.
 */
package ir.privazo.player.ui.fragments.control.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.PlayerControlThemeSync;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory implements Factory<PlayerControlThemeSync> {
  /**
   * All calls to get share this module instance.
   */
  private final PlayerControlFragmentModule module;

  public PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory(
      PlayerControlFragmentModule module) {
    this.module = module;
  }

  @Override
  public PlayerControlThemeSync get() {
    // No caching happens here, so repeated calls produce separate objects.
    return providePlayerControlThemeSync(module);
  }

  public static PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory create(
      PlayerControlFragmentModule module) {
    return new PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory(module);
  }

  public static PlayerControlThemeSync providePlayerControlThemeSync(
      PlayerControlFragmentModule instance) {
    // A null return from the module method fails fast with a NullPointerException, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerControlThemeSync());
  }
}
