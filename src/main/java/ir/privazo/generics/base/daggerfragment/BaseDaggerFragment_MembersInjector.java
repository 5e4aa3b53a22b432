/*
 * Fills BaseDaggerFragment's one injected field, inkReaderStorage, from a single provider.
 * injectMembers asks the provider once per call and writes the result through the static setter.
 */
package ir.privazo.generics.base.daggerfragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.repository.model.InkReaderStorage;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for BaseDaggerFragment. The components call the static inject methods,
 * one per @Inject field declared in BaseDaggerFragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseDaggerFragment_MembersInjector implements MembersInjector<BaseDaggerFragment> {
  private final Provider<InkReaderStorage> inkReaderStorageProvider;

  public BaseDaggerFragment_MembersInjector(Provider<InkReaderStorage> inkReaderStorageProvider) {
    this.inkReaderStorageProvider = inkReaderStorageProvider;
  }

  public static MembersInjector<BaseDaggerFragment> create(Provider<InkReaderStorage> inkReaderStorageProvider) {
    return new BaseDaggerFragment_MembersInjector(inkReaderStorageProvider);
  }

  @Override
  public void injectMembers(BaseDaggerFragment instance) {
    // The provider is asked anew on every call; whether it returns the same storage each time
    // depends on how its binding is scoped.
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
  }

  @InjectedFieldSignature("ir.privazo.generics.base.daggerfragment.BaseDaggerFragment.inkReaderStorage")
  public static void injectInkReaderStorage(BaseDaggerFragment instance, InkReaderStorage inkReaderStorage) {
    // This is a direct assignment, so the field has to stay visible from this package; the value
    // is stored as given.
    instance.inkReaderStorage = inkReaderStorage;
  }
}
