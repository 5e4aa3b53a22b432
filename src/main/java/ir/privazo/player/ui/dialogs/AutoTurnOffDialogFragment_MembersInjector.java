package ir.privazo.player.ui.dialogs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for AutoTurnOffDialogFragment. The components call the static inject methods,
 * one per @Inject field declared in AutoTurnOffDialogFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class AutoTurnOffDialogFragment_MembersInjector implements MembersInjector<AutoTurnOffDialogFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public AutoTurnOffDialogFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<AutoTurnOffDialogFragment> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new AutoTurnOffDialogFragment_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(AutoTurnOffDialogFragment instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment.inkReaderStorage")
  public static void injectInkReaderStorage(AutoTurnOffDialogFragment instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
