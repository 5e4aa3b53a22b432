/*
 * Sets the four injected fields of a SyncLibraryWorkManager from providers held since
 * construction. injectMembers takes one value from each provider and passes it to a static setter
 * that assigns the field directly. For that reason those fields must be reachable from this
 * package, and each setter can also be used alone.
 */
package ir.privazo.worker.myworkers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.LibraryRepository;

@QualifierMetadata
@DaggerGenerated
public final class SyncLibraryWorkManager_MembersInjector implements MembersInjector<SyncLibraryWorkManager> {
  /**
   * Providers are stored instead of values, so every injectMembers call resolves all four again.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  public SyncLibraryWorkManager_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
  }

  /**
   * Only wraps the constructor; no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<SyncLibraryWorkManager> create(
      Provider<EventFlowBus> eventFlowBusProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider) {
    return new SyncLibraryWorkManager_MembersInjector(eventFlowBusProvider, libraryRepositoryProvider, commonServiceProxyProvider, bookCoverRepositoryProvider);
  }

  /**
   * The order is eventFlowBus, libraryRepository, commonServiceProxy, then bookCoverRepository. A
   * provider that throws leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(SyncLibraryWorkManager instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
  }

  /**
   * The annotation names the worker field this setter writes, as on the three setters below.
   */
  @InjectedFieldSignature("ir.privazo.worker.myworkers.SyncLibraryWorkManager.eventFlowBus")
  public static void injectEventFlowBus(SyncLibraryWorkManager instance,
      EventFlowBus eventFlowBus) {
    // There is no null check, so whatever value arrives, null included, is stored as is. Injecting
    // the same instance twice overwrites the field.
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.SyncLibraryWorkManager.libraryRepository")
  public static void injectLibraryRepository(SyncLibraryWorkManager instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.SyncLibraryWorkManager.commonServiceProxy")
  public static void injectCommonServiceProxy(SyncLibraryWorkManager instance,
      CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.privazo.worker.myworkers.SyncLibraryWorkManager.bookCoverRepository")
  public static void injectBookCoverRepository(SyncLibraryWorkManager instance,
      BookCoverRepository bookCoverRepository) {
    instance.bookCoverRepository = bookCoverRepository;
  }
}
