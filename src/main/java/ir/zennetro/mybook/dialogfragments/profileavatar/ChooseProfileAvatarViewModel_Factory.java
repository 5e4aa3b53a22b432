/*
 * Creates ChooseProfileAvatarViewModel instances for Dagger from nine injected Providers, one per
 * constructor argument. get resolves every provider at call time, in constructor order, and passes
 * the values to newInstance, which just calls the constructor. create is the static way to build
 * the factory from the same providers. Whether the resolved dependencies are shared or fresh
 * depends on their own bindings, not on this class.
 */
package ir.zennetro.mybook.dialogfragments.profileavatar;

import unnamed.DownloadHandler;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.WorkerManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseProfileAvatarViewModel_Factory implements Factory<ChooseProfileAvatarViewModel> {
  /**
   * The nine provider fields mirror the view model constructor's parameters one to one and are
   * read only in get.
   */
  private final Provider<Application> appProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  /**
   * Despite its name, this holds a Provider of ApiProvider, not an ApiProvider itself.
   */
  private final Provider<ApiProvider> apiProvider;

  private final Provider<WorkerManager> workerManagerProvider;

  private final Provider<DownloadHandler> downloadHandlerProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<Prefs> prefsProvider;

  public ChooseProfileAvatarViewModel_Factory(Provider<Application> appProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider,
      Provider<ApiProvider> apiProvider, Provider<WorkerManager> workerManagerProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<Prefs> prefsProvider) {
    this.appProvider = appProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.apiProvider = apiProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ChooseProfileAvatarViewModel get() {
    // Each call builds a new view model and calls get once on all nine providers. That includes
    // the five values the constructor only null-checks and then drops. A null from any provider
    // makes the constructor throw.
    return newInstance(appProvider.get(), apiRepositoryProvider.get(), dbRepositoryProvider.get(), apiProvider.get(), workerManagerProvider.get(), downloadHandlerProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), prefsProvider.get());
  }

  public static ChooseProfileAvatarViewModel_Factory create(Provider<Application> appProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<DbRepository> dbRepositoryProvider,
      Provider<ApiProvider> apiProvider, Provider<WorkerManager> workerManagerProvider,
      Provider<DownloadHandler> downloadHandlerProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<Prefs> prefsProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new ChooseProfileAvatarViewModel_Factory(appProvider, apiRepositoryProvider, dbRepositoryProvider, apiProvider, workerManagerProvider, downloadHandlerProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, prefsProvider);
  }

  public static ChooseProfileAvatarViewModel newInstance(Application app,
      ApiRepository apiRepository, DbRepository dbRepository, ApiProvider apiProvider,
      WorkerManager workerManager, DownloadHandler downloadHandler,
      BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy,
      Prefs prefs) {
    // Usable without providers when every dependency is already at hand. It adds no checks beyond
    // the constructor's own.
    return new ChooseProfileAvatarViewModel(app, apiRepository, dbRepository, apiProvider, workerManager, downloadHandler, bookCoverRepository, commonServiceProxy, prefs);
  }
}
