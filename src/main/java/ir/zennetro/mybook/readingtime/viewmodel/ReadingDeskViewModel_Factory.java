/*
 * Creates ReadingDeskViewModel for Dagger. It holds one Provider per constructor dependency, and
 * get() asks each for a value and passes them all to the view model's constructor through
 * newInstance. Nothing is cached, so every get() builds a new view model and asks every provider
 * again. Unlike the dialog factory there is no member-injection step, since the view model takes
 * all its dependencies through its constructor.
 */
package ir.zennetro.mybook.readingtime.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.BaseBookDownloader;
import unnamed.WorkerManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingDeskViewModel_Factory implements Factory<ReadingDeskViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  /**
   * Holds the Provider for ApiProvider, although it lacks the Provider suffix the other fields
   * carry.
   */
  private final Provider<ApiProvider> apiProvider;

  private final Provider<PrivazoAppRepository> appRepositoryProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<WorkerManager> workManagerProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * The Application is supplied like any other binding and becomes the view model's base-class
   * argument.
   */
  private final Provider<Application> applicationProvider;

  public ReadingDeskViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<ApiProvider> apiProvider,
      Provider<PrivazoAppRepository> appRepositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<WorkerManager> workManagerProvider, Provider<EventFlowBus> eventFlowBusProvider,
      Provider<Application> applicationProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiProvider = apiProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.workManagerProvider = workManagerProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReadingDeskViewModel get() {
    // Java evaluates the arguments left to right, so dependencies are requested in constructor
    // order, from apiRepository to application. A provider that throws stops construction, and the
    // later providers are never asked.
    return newInstance(apiRepositoryProvider.get(), dbRepositoryProvider.get(), apiProvider.get(), appRepositoryProvider.get(), downloadHandlerProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), workManagerProvider.get(), eventFlowBusProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; no provider is asked for a value until get() is called.
   */
  public static ReadingDeskViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<ApiProvider> apiProvider,
      Provider<PrivazoAppRepository> appRepositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<WorkerManager> workManagerProvider, Provider<EventFlowBus> eventFlowBusProvider,
      Provider<Application> applicationProvider) {
    return new ReadingDeskViewModel_Factory(apiRepositoryProvider, dbRepositoryProvider, apiProvider, appRepositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, workManagerProvider, eventFlowBusProvider, applicationProvider);
  }

  /**
   * Builds a view model directly from ready values, without providers; the constructor's null
   * checks still reject any null argument.
   */
  public static ReadingDeskViewModel newInstance(ApiRepository apiRepository,
      DbRepository dbRepository, ApiProvider apiProvider, PrivazoAppRepository appRepository,
      BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository,
      CommonServiceProxy commonServiceProxy, WorkerManager workManager,
      EventFlowBus eventFlowBus, Application application) {
    return new ReadingDeskViewModel(apiRepository, dbRepository, apiProvider, appRepository, downloadHandler, bookCoverRepository, commonServiceProxy, workManager, eventFlowBus, application);
  }
}
