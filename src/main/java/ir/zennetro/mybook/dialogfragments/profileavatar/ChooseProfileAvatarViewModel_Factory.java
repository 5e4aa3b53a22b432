package ir.zennetro.mybook.dialogfragments.profileavatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import unnamed.ApiProvider;
import unnamed.DownloadHandler;
import unnamed.WorkerManager;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of ChooseProfileAvatarViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseProfileAvatarViewModel_Factory implements Factory<ChooseProfileAvatarViewModel> {
  private final Provider<Application> appProvider;
  private final Provider<ApiRepository> apiRepositoryProvider;
  private final Provider<DbRepository> dbRepositoryProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<WorkerManager> workerManagerProvider;
  private final Provider<DownloadHandler> downloadHandlerProvider;
  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<Prefs> prefsProvider;

  public ChooseProfileAvatarViewModel_Factory(Provider<Application> appProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<ApiProvider> apiProviderProvider, Provider<WorkerManager> workerManagerProvider, Provider<DownloadHandler> downloadHandlerProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider) {
    this.appProvider = appProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChooseProfileAvatarViewModel get() {
    return newInstance(appProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), apiProviderProvider.get(), workerManagerProvider.get(), downloadHandlerProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get());
  }

  public static ChooseProfileAvatarViewModel_Factory create(Provider<Application> appProvider, Provider<ApiRepository> apiRepositoryProvider, Provider<DbRepository> dbRepositoryProvider, Provider<ApiProvider> apiProviderProvider, Provider<WorkerManager> workerManagerProvider, Provider<DownloadHandler> downloadHandlerProvider, Provider<BookCoverRepository> bookCoverRepositoryProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<Prefs> prefsProvider) {
    return new ChooseProfileAvatarViewModel_Factory(appProvider, apiRepositoryProvider, dbRepositoryProvider, apiProviderProvider, workerManagerProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, prefsProvider);
  }

  public static ChooseProfileAvatarViewModel newInstance(Application app, ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider, WorkerManager workerManager, DownloadHandler downloadHandler, BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, Prefs prefs) {
    return new ChooseProfileAvatarViewModel(app, apiRepository, dbRepository, apiProvider, workerManager, downloadHandler, bookCoverRepository, commonServiceProxy, prefs);
  }
}
