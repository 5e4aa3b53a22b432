package ir.privazo.player.ui.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for PlaybackSpeedDialogFragment. The components call the static inject methods,
 * one per @Inject field declared in PlaybackSpeedDialogFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlaybackSpeedDialogFragment_MembersInjector implements MembersInjector<PlaybackSpeedDialogFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public PlaybackSpeedDialogFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<PlaybackSpeedDialogFragment> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new PlaybackSpeedDialogFragment_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(PlaybackSpeedDialogFragment instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment.inkReaderStorage")
  public static void injectInkReaderStorage(PlaybackSpeedDialogFragment instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
