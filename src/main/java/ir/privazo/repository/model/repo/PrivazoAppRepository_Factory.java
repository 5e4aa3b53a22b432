/*
 * Dagger factory that produces PrivazoAppRepository objects from ten providers: Application,
 * IApiRepository, RepositoryHolder, ApiProvider, RealmDatabase, BookCoverRepository,
 * CommonServiceProxy, Prefs, RestrictedUtiles and EventFlowBus. The constructor and create() only
 * keep the providers, and no dependency is resolved until get() runs. get() takes one value from
 * every provider and forwards them to newInstance, which alone calls the repository constructor.
 * newInstance can therefore build the repository from values that already exist, without any
 * provider.
 */
package ir.privazo.repository.model.repo;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.RealmDatabase;
import unnamed.RepositoryHolder;

/**
 * Dagger-generated factory for PrivazoAppRepository with ten providers. Arguments are passed
 * purely by position, so the parameter order in the constructor, create() and newInstance() must
 * match the PrivazoAppRepository constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivazoAppRepository_Factory implements Factory<PrivazoAppRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<IApiRepository> apiRepositoryProvider;

  /**
   * Typed as a RepositoryHolder provider, and its value goes into the dbRepository slot, the third
   * argument of newInstance.
   */
  private final Provider<RepositoryHolder> dbRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix. Its value becomes the fourth
   * argument.
   */
  private final Provider<ApiProvider> apiProvider;

  private final Provider<RealmDatabase> realmDBProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RestrictedUtiles> restrictedUtilesProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Only stores the ten references. A provider that would throw is not touched here, only in
   * get().
   */
  public PrivazoAppRepository_Factory(Provider<Application> applicationProvider,
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider, Provider<ApiProvider> apiProvider,
      Provider<RealmDatabase> realmDBProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiProvider = apiProvider;
    this.realmDBProvider = realmDBProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public PrivazoAppRepository get() {
    // Values are fetched left to right, from application to eventFlowBus, on every call. If any
    // provider throws, no repository is built, and providers already called are not undone.
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), apiProvider.get(), realmDBProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get(), restrictedUtilesProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * Wraps the constructor and caches nothing, so each call returns a separate factory.
   */
  public static PrivazoAppRepository_Factory create(Provider<Application> applicationProvider,
      Provider<IApiRepository> apiRepositoryProvider,
      Provider<RepositoryHolder> dbRepositoryProvider, Provider<ApiProvider> apiProvider,
      Provider<RealmDatabase> realmDBProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider,
      Provider<RestrictedUtiles> restrictedUtilesProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new PrivazoAppRepository_Factory(applicationProvider, apiRepositoryProvider, dbRepositoryProvider, apiProvider, realmDBProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, prefsProvider, restrictedUtilesProvider, eventFlowBusProvider);
  }

  /**
   * Builds the repository directly. The RepositoryHolder fills the dbRepository slot and
   * ApiProvider the apiProvider slot, in the same positions that get() uses.
   */
  public static PrivazoAppRepository newInstance(Application application,
      IApiRepository apiRepository, RepositoryHolder dbRepository, ApiProvider apiProvider,
      RealmDatabase realmDB, BookCoverRepository bookCoverRepository,
      CommonServiceProxy commonServiceProxy, Prefs prefs, RestrictedUtiles restrictedUtiles,
      EventFlowBus eventFlowBus) {
    return new PrivazoAppRepository(application, apiRepository, dbRepository, apiProvider, realmDB, bookCoverRepository, commonServiceProxy, prefs, restrictedUtiles, eventFlowBus);
  }
}
