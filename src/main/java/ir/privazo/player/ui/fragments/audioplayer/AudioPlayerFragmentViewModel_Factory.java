/*
 * Builds AudioPlayerFragmentViewModel instances for Dagger from eight providers, one per
 * constructor argument. create and the constructor only store the providers, and nothing is
 * resolved until get. get pulls one value from each provider and passes them to newInstance, which
 * calls the view model constructor. newInstance also serves callers that already hold the
 * dependencies. The factory keeps no view model of its own, so each get builds a new one.
 */
package ir.privazo.player.ui.fragments.audioplayer;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioPlayerFragmentViewModel_Factory implements Factory<AudioPlayerFragmentViewModel> {
  /**
   * Each provider is read only inside get, so the provider's own scoping decides whether repeated
   * gets share a dependency.
   */
  private final Provider<Application> appProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<PrivazoAppRepository> appRepositoryProvider;

  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Only stores the providers; none is called here, so creating the factory resolves no
   * dependency.
   */
  public AudioPlayerFragmentViewModel_Factory(Provider<Application> appProvider,
      Provider<DbRepository> dbRepositoryProvider,
      Provider<PrivazoAppRepository> appRepositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    this.appProvider = appProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.prefsProvider = prefsProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
  }

  @Override
  public AudioPlayerFragmentViewModel get() {
    // Providers are queried in constructor-argument order, app first and eventFlowBus last; an
    // exception from any provider stops the build before the view model exists.
    return newInstance(appProvider.get(), dbRepositoryProvider.get(), appRepositoryProvider.get(),
        downloadHandlerProvider.get(), prefsProvider.get(), bookCoverRepositoryProvider.get(), commonServiceProxyProvider.get(), eventFlowBusProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments and result.
   */
  public static AudioPlayerFragmentViewModel_Factory create(Provider<Application> appProvider,
      Provider<DbRepository> dbRepositoryProvider,
      Provider<PrivazoAppRepository> appRepositoryProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<EventFlowBus> eventFlowBusProvider) {
    return new AudioPlayerFragmentViewModel_Factory(appProvider, dbRepositoryProvider, appRepositoryProvider, downloadHandlerProvider, prefsProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, eventFlowBusProvider);
  }

  /**
   * Bypasses the providers entirely; the view model constructor's null checks still run, so a null
   * argument throws from those checks.
   */
  public static AudioPlayerFragmentViewModel newInstance(Application app,
      DbRepository dbRepository, PrivazoAppRepository appRepository,
      BaseBookDownloader downloadHandler, Prefs prefs,
      BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy, EventFlowBus eventFlowBus) {
    return new AudioPlayerFragmentViewModel(app, dbRepository, appRepository, downloadHandler, prefs, bookCoverRepository, commonServiceProxy, eventFlowBus);
  }
}
