/*
 * Injects a PlayerControlFragment's fields. The InkReaderStorage field declared on the base dagger
 * fragment is set through that base class's injector, and this class's themeSyncer field is set
 * directly. Each injectMembers call asks both providers for a fresh value.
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

@DaggerGenerated
@QualifierMetadata
public final class PlayerControlFragment_MembersInjector implements MembersInjector<PlayerControlFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  private final Provider<PlayerControlThemeSync> themeSyncerProvider;

  public PlayerControlFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider,
      Provider<PlayerControlThemeSync> themeSyncerProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.themeSyncerProvider = themeSyncerProvider;
  }

  public static MembersInjector<PlayerControlFragment> create(
      Provider<InkReaderStorage> inkReaderStorageProvider, Provider<PlayerControlThemeSync> themeSyncerProvider) {
    return new PlayerControlFragment_MembersInjector(inkReaderStorageProvider, themeSyncerProvider);
  }

  @Override
  public void injectMembers(PlayerControlFragment instance) {
    // The base-class field is set first, then themeSyncer; both providers are queried on every
    // call, so re-injecting replaces both fields.
    BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectThemeSyncer(instance, themeSyncerProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.fragments.control.PlayerControlFragment.themeSyncer")
  public static void injectThemeSyncer(PlayerControlFragment instance, PlayerControlThemeSync themeSyncer) {
    // A plain field write, so themeSyncer must be non-private and non-final on
    // PlayerControlFragment; the annotation above names that field.
    instance.themeSyncer = themeSyncer;
  }
}
