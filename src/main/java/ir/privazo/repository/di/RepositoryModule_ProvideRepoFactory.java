/*
 * Dagger factory for the PrivazoAppRepository, which has the most dependencies in
 * RepositoryModule: ten, each held as its own Provider. The constructor stores them. get()
 * resolves all ten in the module method's parameter order and passes them to the static
 * provideRepo, which calls RepositoryModule.provideRepo and checks that the result is not null.
 */
package ir.privazo.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import unnamed.RealmDatabase;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for RepositoryModule.provideRepo; the components call the static
 * provideRepo method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRepoFactory implements Factory<PrivazoAppRepository> {
  /**
   * The module instance is kept because provideRepo is an instance method of RepositoryModule.
   */
  private final RepositoryModule module;

  /**
   * Typed as the concrete ApiProviderImpl, so the graph must bind that class itself and not only
   * an interface.
   */
  private final Provider<ApiProviderImpl> apiProviderProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<RealmDatabase> realmDBProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Providers are matched by position. Because all ten have different types, a mismatched order
   * fails to compile rather than wiring the wrong object.
   */
  public RepositoryModule_ProvideRepoFactory(RepositoryModule module, Provider<ApiProviderImpl> apiProviderProvider, Provider<Application> applicationProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<RealmDatabase> realmDBProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.module = module;
    this.apiProviderProvider = apiProviderProvider;
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.realmDBProvider = realmDBProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public PrivazoAppRepository get() {
    // Every provider is resolved on each call, so get() can trigger construction of the whole
    // dependency chain, including the RealmDatabase and BookCoverRepository, when their own
    // providers do not cache.
    return provideRepo(module, apiProviderProvider.get(), applicationProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), realmDBProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get(), restrictedUtilesProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * create is the static path to a new factory and takes exactly the constructor's arguments.
   */
  public static RepositoryModule_ProvideRepoFactory create(RepositoryModule module, Provider<ApiProviderImpl> apiProviderProvider, Provider<Application> applicationProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<RealmDatabase> realmDBProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new RepositoryModule_ProvideRepoFactory(module, apiProviderProvider, applicationProvider, apiRepositoryProvider, dbRepositoryProvider, realmDBProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, prefsProvider, restrictedUtilesProvider, eventFlowBusProvider);
  }

  /**
   * The module method receives apiProvider first, while PrivazoAppRepository's constructor takes
   * it fourth; the reordering happens inside RepositoryModule.provideRepo, not here.
   */
  public static PrivazoAppRepository provideRepo(RepositoryModule instance, ApiProviderImpl apiProvider, Application application, ApiRepository apiRepository, DbRepository dbRepository, RealmDatabase realmDB, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs, RestrictedUtiles restrictedUtiles, EventFlowBus eventFlowBus) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(apiProvider, application, apiRepository, dbRepository, realmDB, bookCoverRepository, commonServiceProxy, prefs, restrictedUtiles, eventFlowBus));
  }
}
