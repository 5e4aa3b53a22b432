/*
 * Copies seven dependencies into EpubReaderActivity's fields. The component builds this injector
 * through create, with one Provider per field. injectMembers asks each provider for a value and
 * assigns it through the matching static method, in the order the fields are listed. The static
 * methods can also be called on their own with a value already in hand.
 */
package ir.zennetro.mybook.reader.epub;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for EpubReaderActivity. The components call the static inject
 * methods, one per @Inject field declared in EpubReaderActivity itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class EpubReaderActivity_MembersInjector implements MembersInjector<EpubReaderActivity> {
  /**
   * Providers, not values: nothing is fetched until injectMembers runs, and each run calls get
   * again.
   */
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<InkReaderStorage> inkReaderStorageProvider;
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  /**
   * Parameter order must match create's call and the field list; the seven providers are stored as
   * given.
   */
  public EpubReaderActivity_MembersInjector(Provider<EventFlowBus> eventFlowBusProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<PrivazoAppRepository> repositoryProvider, Provider<Prefs> prefsProvider, Provider<InkReaderStorage> inkReaderStorageProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.inkReaderStorageProvider = inkReaderStorageProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
  }

  /**
   * Returns a new injector on every call, holding the given providers.
   */
  public static MembersInjector<EpubReaderActivity> create(Provider<EventFlowBus> eventFlowBusProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<PrivazoAppRepository> repositoryProvider, Provider<Prefs> prefsProvider, Provider<InkReaderStorage> inkReaderStorageProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<CommonServiceProxy> commonServiceProxyProvider) {
    return new EpubReaderActivity_MembersInjector(eventFlowBusProvider, bookCoverRepositoryProvider, repositoryProvider, prefsProvider, inkReaderStorageProvider, restrictedUtilesProvider, commonServiceProxyProvider);
  }

  /**
   * Each field gets whatever its provider yields on this call: a scoped binding returns the shared
   * object, and an unscoped one returns a new instance per injection. A provider that throws stops
   * the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(EpubReaderActivity instance) {
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectInkReaderStorage(instance, inkReaderStorageProvider.get());
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because the method assigns the field
   * directly, the field must be visible from this package and cannot be private.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.eventFlowBus")
  public static void injectEventFlowBus(EpubReaderActivity instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.bookCoverRepository")
  public static void injectBookCoverRepository(EpubReaderActivity instance, BookCoverRepository bookCoverRepository) {
    instance.bookCoverRepository = bookCoverRepository;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.repository")
  public static void injectRepository(EpubReaderActivity instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }

  /**
   * Like the other setters, it has no null check: whatever is passed, null included, is stored.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.prefs")
  public static void injectPrefs(EpubReaderActivity instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.inkReaderStorage")
  public static void injectInkReaderStorage(EpubReaderActivity instance, InkReaderStorage inkReaderStorage) {
    instance.inkReaderStorage = inkReaderStorage;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.restrictedUtiles")
  public static void injectRestrictedUtiles(EpubReaderActivity instance, RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.reader.epub.EpubReaderActivity.commonServiceProxy")
  public static void injectCommonServiceProxy(EpubReaderActivity instance, CommonServiceProxy commonServiceProxy) {
    // Last assignment made by injectMembers; once it returns, all seven fields have been written.
    instance.commonServiceProxy = commonServiceProxy;
  }
}
