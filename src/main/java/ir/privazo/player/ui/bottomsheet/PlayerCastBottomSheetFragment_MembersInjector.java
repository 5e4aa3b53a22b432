package ir.privazo.player.ui.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for PlayerCastBottomSheetFragment. The components call the static inject methods,
 * one per @Inject field declared in PlayerCastBottomSheetFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlayerCastBottomSheetFragment_MembersInjector implements MembersInjector<PlayerCastBottomSheetFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public PlayerCastBottomSheetFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<PlayerCastBottomSheetFragment> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new PlayerCastBottomSheetFragment_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(PlayerCastBottomSheetFragment instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment.inkReaderStorage")
  public static void injectInkReaderStorage(PlayerCastBottomSheetFragment instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
