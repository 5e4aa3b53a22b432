/*
 * Fills the five injected fields of a BookListFragment from providers held since construction:
 * restricted utilities, service proxy, event bus, prefs and repository. injectMembers resolves
 * each provider once per call and hands the value to its static setter, which writes the
 * fragment's field directly. Component code may call a setter alone when it already has the value.
 * The setters assign whatever they get, null included, and touch no other state, so injecting
 * twice just overwrites the fields with fresh provider results.
 */
package ir.zennetro.mybook.booklist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import javax.inject.Provider;

/**
 * Field injector that Dagger generates for BookListFragment. The components call the static inject
 * methods, one per @Inject field declared in BookListFragment itself; the fields of its superclasses have
 * injectors of their own.
 */
@QualifierMetadata()
@DaggerGenerated
public final class BookListFragment_MembersInjector implements MembersInjector<BookListFragment> {
  /**
   * One provider per field; none is called until injectMembers runs, so building the injector
   * creates none of the five values.
   */
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<PrivazoAppRepository> repositoryProvider;

  public BookListFragment_MembersInjector(Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<Prefs> prefsProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static twin of the constructor, with the providers in the same order as the setters run.
   */
  public static MembersInjector<BookListFragment> create(Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<Prefs> prefsProvider, Provider<PrivazoAppRepository> repositoryProvider) {
    return new BookListFragment_MembersInjector(restrictedUtilesProvider, commonServiceProxyProvider, eventFlowBusProvider, prefsProvider, repositoryProvider);
  }

  /**
   * Values are obtained restricted utilities first and repository last, each get followed at once
   * by its assignment. An exception from a later provider therefore leaves the earlier fields
   * already set.
   */
  @Override
  public void injectMembers(BookListFragment instance) {
    injectRestrictedUtiles(instance, restrictedUtilesProvider.get());
    injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Each setter assigns one field and returns; the annotation records which field it writes.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.booklist.BookListFragment.restrictedUtiles")
  public static void injectRestrictedUtiles(BookListFragment instance, RestrictedUtiles restrictedUtiles) {
    instance.restrictedUtiles = restrictedUtiles;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.booklist.BookListFragment.commonServiceProxy")
  public static void injectCommonServiceProxy(BookListFragment instance, CommonServiceProxy commonServiceProxy) {
    instance.commonServiceProxy = commonServiceProxy;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.booklist.BookListFragment.eventFlowBus")
  public static void injectEventFlowBus(BookListFragment instance, EventFlowBus eventFlowBus) {
    instance.eventFlowBus = eventFlowBus;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.booklist.BookListFragment.prefs")
  public static void injectPrefs(BookListFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("ir.zennetro.mybook.booklist.BookListFragment.repository")
  public static void injectRepository(BookListFragment instance, PrivazoAppRepository repository) {
    instance.repository = repository;
  }
}
