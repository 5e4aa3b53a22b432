package ir.privazo.repository.model.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import unnamed.ApiProvider;
import unnamed.RealmDatabase;
import unnamed.RepositoryHolder;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of PrivazoAppRepository; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivazoAppRepository_Factory implements Factory<PrivazoAppRepository> {
  private final Provider<Application> applicationProvider;
  private final Provider<IApiRepository> apiRepositoryProvider;
  private final Provider<RepositoryHolder> dbRepositoryProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<RealmDatabase> realmDBProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<RestrictedUtiles> restrictedUtilesProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;

  public PrivazoAppRepository_Factory(Provider<Application> applicationProvider, Provider<IApiRepository> apiRepositoryProvider, Provider<RepositoryHolder> dbRepositoryProvider, Provider<ApiProvider> apiProviderProvider, Provider<RealmDatabase> realmDBProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    this.applicationProvider = applicationProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.realmDBProvider = realmDBProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
    this.restrictedUtilesProvider = restrictedUtilesProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public PrivazoAppRepository get() {
    return newInstance(applicationProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), apiProviderProvider.get(), realmDBProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get(), restrictedUtilesProvider.get(), eventFlowBusProvider.get());
  }

  public static PrivazoAppRepository_Factory create(Provider<Application> applicationProvider, Provider<IApiRepository> apiRepositoryProvider, Provider<RepositoryHolder> dbRepositoryProvider, Provider<ApiProvider> apiProviderProvider, Provider<RealmDatabase> realmDBProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider, Provider<RestrictedUtiles> restrictedUtilesProvider, Provider<EventFlowBus> eventFlowBusProvider) {
    return new PrivazoAppRepository_Factory(applicationProvider, apiRepositoryProvider, dbRepositoryProvider, apiProviderProvider, realmDBProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, prefsProvider, restrictedUtilesProvider, eventFlowBusProvider);
  }

  public static PrivazoAppRepository newInstance(Application application, IApiRepository apiRepository, RepositoryHolder dbRepository, ApiProvider apiProvider, RealmDatabase realmDB, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs, RestrictedUtiles restrictedUtiles, EventFlowBus eventFlowBus) {
    return new PrivazoAppRepository(application, apiRepository, dbRepository, apiProvider, realmDB, bookCoverRepository, commonServiceProxy, prefs, restrictedUtiles, eventFlowBus);
  }
}
