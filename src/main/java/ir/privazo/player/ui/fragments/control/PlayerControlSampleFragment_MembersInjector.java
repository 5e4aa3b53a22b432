/*
 * Follows the same pattern as the PlayerControlFragment injector, here for
 * PlayerControlSampleFragment. create stores two providers, and injectMembers pulls one value from
 * each on every call. It writes the inherited InkReaderStorage field through the base injector,
 * then the class's own field.
 */
package ir.privazo.player.ui.fragments.control;

import unnamed.PlayerControlThemeSync;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment_MembersInjector;
import ir.privazo.repository.model.InkReaderStorage;

import javax.inject.Provider;

/**
 * Injects a PlayerControlSampleFragment: the base fragment's field plus this class's own themeSync
 * field (a PlayerControlThemeSync).
 */
@DaggerGenerated
@QualifierMetadata
public final class PlayerControlSampleFragment_MembersInjector implements MembersInjector<PlayerControlSampleFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  private final Provider<PlayerControlThemeSync> themeSyncProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public PlayerControlSampleFragment_MembersInjector(
      Provider<InkReaderStorage> inkReaderStorageProvider, Provider<PlayerControlThemeSync> themeSyncProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.themeSyncProvider = themeSyncProvider;
  }

  public static MembersInjector<PlayerControlSampleFragment> create(
      Provider<InkReaderStorage> inkReaderStorageProvider, Provider<PlayerControlThemeSync> themeSyncProvider) {
    return new PlayerControlSampleFragment_MembersInjector(inkReaderStorageProvider, themeSyncProvider);
  }

  @Override
  public void injectMembers(PlayerControlSampleFragment instance) {
    // The base field is set first and the class's own field second; calling this twice fetches
    // fresh values and overwrites both.
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectThemeSync(instance, themeSyncProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment.themeSync")
  public static void injectThemeSync(PlayerControlSampleFragment instance, PlayerControlThemeSync themeSync) {
    // Direct assignment needs themeSync to be visible from this package and not final; the static
    // form lets other callers set this one field alone.
    instance.themeSync = themeSync;
  }
}
