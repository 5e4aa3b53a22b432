package ir.zennetro.mybook.reader.epub.ui.shareText;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for SharedTextFragment. The components call the static inject
 * methods, one per @Inject field declared in SharedTextFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class SharedTextFragment_MembersInjector implements MembersInjector<SharedTextFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public SharedTextFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<SharedTextFragment> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new SharedTextFragment_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(SharedTextFragment instance) {
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment.inkReaderStorage")
  public static void injectInkReaderStorage(SharedTextFragment instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }
}
