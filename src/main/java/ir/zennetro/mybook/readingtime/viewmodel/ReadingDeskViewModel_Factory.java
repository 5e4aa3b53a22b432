package ir.zennetro.mybook.readingtime.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ApiProvider;
import unnamed.BaseBookDownloader;
import unnamed.WorkerManager;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of ReadingDeskViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingDeskViewModel_Factory implements Factory<ReadingDeskViewModel> {
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<PrivazoAppRepository> appRepositoryProvider;
  private final Provider<BaseBookDownloader> downloadHandlerProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<WorkerManager> workManagerProvider;
  private final Provider<EventFlowBus> eventFlowBusProvider;
  private final Provider<Application> applicationProvider;

  public ReadingDeskViewModel_Factory(Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<ApiProvider> apiProviderProvider, Provider<PrivazoAppRepository> appRepositoryProvider, Provider<BaseBookDownloader> downloadHandlerProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workManagerProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<Application> applicationProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiProviderProvider = apiProviderProvider;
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
    return newInstance(apiRepositoryProvider.get(), dbRepositoryProvider.get(), apiProviderProvider.get(), appRepositoryProvider.get(), downloadHandlerProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), workManagerProvider.get(), eventFlowBusProvider.get(), applicationProvider.get());
  }

  public static ReadingDeskViewModel_Factory create(Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<ApiProvider> apiProviderProvider, Provider<PrivazoAppRepository> appRepositoryProvider, Provider<BaseBookDownloader> downloadHandlerProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workManagerProvider, Provider<EventFlowBus> eventFlowBusProvider, Provider<Application> applicationProvider) {
    return new ReadingDeskViewModel_Factory(apiRepositoryProvider, dbRepositoryProvider, apiProviderProvider, appRepositoryProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, workManagerProvider, eventFlowBusProvider, applicationProvider);
  }

  public static ReadingDeskViewModel newInstance(ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider, PrivazoAppRepository appRepository, BaseBookDownloader downloadHandler, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, WorkerManager workManager, EventFlowBus eventFlowBus, Application application) {
    return new ReadingDeskViewModel(apiRepository, dbRepository, apiProvider, appRepository, downloadHandler, bookCoverRepository, commonServiceProxy, workManager, eventFlowBus, application);
  }
}
