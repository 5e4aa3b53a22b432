/*
 * Sets the ink reader storage field of a StudyBarMoreBottomSheet. injectMembers asks the held
 * provider once per call and passes the value to the static setter, which assigns the field
 * directly, so the field must be visible to this package.
 */
package ir.zennetro.mybook.btmpanel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for StudyBarMoreBottomSheet. The components call the static inject methods,
 * one per @Inject field declared in StudyBarMoreBottomSheet itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class StudyBarMoreBottomSheet_MembersInjector implements MembersInjector<StudyBarMoreBottomSheet> {
  /**
   * Not resolved until injectMembers runs; each injection gets whatever the provider returns at
   * that moment.
   */
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public StudyBarMoreBottomSheet_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<StudyBarMoreBottomSheet> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new StudyBarMoreBottomSheet_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(StudyBarMoreBottomSheet instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet.inkReaderStorage")
  public static void injectInkReaderStorage(StudyBarMoreBottomSheet instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
