/*
 * Fills the injected fields of a RecommendationFeedbackBottomSheetFragment from eight Providers.
 * The first seven values go through the static inject methods of
 * LibraryBookBottomSheetDialogFragment_MembersInjector, which set the fields that injector
 * handles. The last value sets the fragment's own prefs field through injectPrefs here. There are
 * two separate Prefs providers: prefsProvider feeds the base injector and prefsProvider2 feeds
 * this class's field, so the two fields may receive different instances depending on the bindings.
 */
package ir.zennetro.mybook.dialogfragments.recommendationfeedback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_MembersInjector;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import javax.inject.Provider;

import unnamed.BaseBookDownloader;

@QualifierMetadata
@DaggerGenerated
public final class RecommendationFeedbackBottomSheetFragment_MembersInjector implements MembersInjector<RecommendationFeedbackBottomSheetFragment> {
  private final Provider<PrivazoAppRepository> repositoryProvider;

  private final Provider<BookCoverRepository> bookCoverRepositoryProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<DbRepository> dbRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Typed as BaseBookDownloader, though it is named and injected as the download handler.
   */
  private final Provider<BaseBookDownloader> downloadHandlerProvider;

  private final Provider<EventFlowBus> eventFlowBusProvider;

  /**
   * Second Prefs provider, used only for the fragment's own prefs field; prefsProvider goes to the
   * base injector instead.
   */
  private final Provider<Prefs> prefsProvider2;

  public RecommendationFeedbackBottomSheetFragment_MembersInjector(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider, Provider<Prefs> prefsProvider2) {
    this.repositoryProvider = repositoryProvider;
    this.bookCoverRepositoryProvider = bookCoverRepositoryProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.downloadHandlerProvider = downloadHandlerProvider;
    this.eventFlowBusProvider = eventFlowBusProvider;
    this.prefsProvider2 = prefsProvider2;
  }

  /**
   * Static entry point for building the injector. It only stores the providers, in the same order
   * as the constructor.
   */
  public static MembersInjector<RecommendationFeedbackBottomSheetFragment> create(
      Provider<PrivazoAppRepository> repositoryProvider,
      Provider<BookCoverRepository> bookCoverRepositoryProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<DbRepository> dbRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<BaseBookDownloader> downloadHandlerProvider,
      Provider<EventFlowBus> eventFlowBusProvider, Provider<Prefs> prefsProvider2) {
    return new RecommendationFeedbackBottomSheetFragment_MembersInjector(repositoryProvider, bookCoverRepositoryProvider, commonServiceProxyProvider, dbRepositoryProvider, prefsProvider, downloadHandlerProvider, eventFlowBusProvider, prefsProvider2);
  }

  @Override
  public void injectMembers(RecommendationFeedbackBottomSheetFragment instance) {
    // The base injector calls come first and this class's own field comes last, so the fragment's
    // prefs is set after all the others. Each provider's get runs once per injectMembers call.
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectBookCoverRepository(instance, bookCoverRepositoryProvider.get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectCommonServiceProxy(instance, commonServiceProxyProvider.get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDbRepository(instance, dbRepositoryProvider.get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectDownloadHandler(instance, downloadHandlerProvider.get());
    LibraryBookBottomSheetDialogFragment_MembersInjector.injectEventFlowBus(instance, eventFlowBusProvider.get());
    injectPrefs(instance, prefsProvider2.get());
  }

  /**
   * The annotation records the fully qualified target field. The plain assignment requires prefs
   * to be reachable from this package, so that field cannot be private.
   */
  @InjectedFieldSignature("ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment.prefs")
  public static void injectPrefs(RecommendationFeedbackBottomSheetFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
