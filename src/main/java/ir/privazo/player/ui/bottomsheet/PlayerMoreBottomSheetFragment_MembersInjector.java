package ir.privazo.player.ui.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for PlayerMoreBottomSheetFragment. The components call the static inject methods,
 * one per @Inject field declared in PlayerMoreBottomSheetFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlayerMoreBottomSheetFragment_MembersInjector implements MembersInjector<PlayerMoreBottomSheetFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public PlayerMoreBottomSheetFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<PlayerMoreBottomSheetFragment> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new PlayerMoreBottomSheetFragment_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(PlayerMoreBottomSheetFragment instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment.inkReaderStorage")
  public static void injectInkReaderStorage(PlayerMoreBottomSheetFragment instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
