/*
 * Performs field injection for a set of fragments, dialogs and bottom sheets. Each public inject
 * method hands its instance to a private helper, which fetches dependencies and passes them to
 * that fragment's generated members injector. The helper then returns the same object, changed in
 * place. Most values come from providers reached through the singleton component, read with get()
 * and cast to the field type. Ink reader storage comes from the activity component instead. Three
 * inject methods have empty bodies and leave their fragment untouched.
 */
package ir.zennetro.mybook.core;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment_MembersInjector;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment_MembersInjector;
import ir.privazo.register.base.BaseLoginFragment_MembersInjector;
import ir.privazo.register.completeInfo.CompleteInfoFragment;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment;
import ir.zennetro.mybook.dialogfragments.LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector;
import ir.zennetro.mybook.fragments.BookmarkedBookListFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment;
import ir.zennetro.mybook.fragments.library.LibraryFirstPageFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.zennetro.presentation.views.bottomsheet.DeleteConfirmBottomSheetFragment;
import unnamed.DownloadHandler;
import unnamed.WorkerManager;
import ir.zennetro.mybook.slider.NoConnectionDialogFragment;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet;
import ir.zennetro.mybook.btmpanel.StudyBarMoreBottomSheet_MembersInjector;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
import ir.privazo.features.search.pdf.SearchViewDialogFragment;
import ir.privazo.features.search.pdf.SearchViewDialogFragment_MembersInjector;

/**
 * The fragment component's inject methods (first-commit text) for screens that are not built in this
 * version: the left-out twins and older library screens (BookmarkedBookListFragment,
 * LibraryCategoriesV2Fragment, the nested DeleteChoiceBottomSheet,
 * CompleteInfoFragment) and the player dialogs that are plain fragments now (no Hilt entry point). This piece
 * stays out of the build with them (build-tools/left-out.txt); the built component is
 * DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl.java.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl_OutOfBuild {

  /**
   * Sets a single field, ink reader storage, read from the activity component. The instance is
   * returned only so the public wrapper can ignore it.
   */
  private AutoTurnOffDialogFragment injectAutoTurnOffDialogFragment2(
      AutoTurnOffDialogFragment instance) {
    AutoTurnOffDialogFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * Fills nine fields through the base fragment's members injector: eight come from
   * singleton-component providers and one, ink reader storage, from the activity component.
   */
  private BookmarkedBookListFragment injectBookmarkedBookListFragment2(
      BookmarkedBookListFragment instance) {
    // Each provider's get() result is cast to the exact type the members injector parameter
    // declares, because the provider accessors are called without a narrower static type here.
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    // This is the one value in this helper taken from the activity component rather than the
    // singleton component, so two fragments in the same activity are handed whatever that activity
    // component returns.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    // The event bus is set last, after the activity-scoped storage; nothing in this helper reads
    // the fields it sets, so the calls only assign values.
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The nested delete-choice sheet uses its own members injector, not the base fragment one, and
   * receives only three values: the repository, the cover repository and the download handler.
   */
  private LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet injectDeleteChoiceBottomSheet(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet instance) {
    // The repository, cover repository and download handler are each read from a
    // singleton-component provider and cast to the parameter type before being set.
    LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideBookCoverRepoProvider(singletonCImpl).get());
    LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The complete-info screen receives a single value, prefs, through the base login fragment's
   * members injector.
   */
  private CompleteInfoFragment injectCompleteInfoFragment2(CompleteInfoFragment instance) {
    BaseLoginFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
    return instance;
  }


    /**
     * This dialog and the two player sheets below it each take only ink reader storage from the
     * activity component, through their own members injectors.
     */
    private PlaybackSpeedDialogFragment injectPlaybackSpeedDialogFragment2(
        PlaybackSpeedDialogFragment instance) {
      PlaybackSpeedDialogFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }

    /**
     * Same shape as the playback speed helper: ink reader storage from the activity component,
     * then the instance is returned.
     */
    private PlayerCastBottomSheetFragment injectPlayerCastBottomSheetFragment2(
        PlayerCastBottomSheetFragment instance) {
      PlayerCastBottomSheetFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }

    /**
     * Same shape again; ink reader storage is the only dependency this sheet receives here.
     */
    private PlayerMoreBottomSheetFragment injectPlayerMoreBottomSheetFragment2(
        PlayerMoreBottomSheetFragment instance) {
      PlayerMoreBottomSheetFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }


  /**
   * Every public inject method follows this pattern: call the matching private helper and drop its
   * return value, since the helper has already modified the passed object.
   */
  @Override
  public void injectAutoTurnOffDialogFragment(AutoTurnOffDialogFragment autoTurnOffDialogFragment) {
    injectAutoTurnOffDialogFragment2(autoTurnOffDialogFragment);
  }

  @Override
  public void injectBookmarkedBookListFragment(
      BookmarkedBookListFragment bookmarkedBookListFragment) {
    injectBookmarkedBookListFragment2(bookmarkedBookListFragment);
  }

  @Override
  public void injectCompleteInfoFragment(CompleteInfoFragment completeInfoFragment) {
    injectCompleteInfoFragment2(completeInfoFragment);
  }

  @Override
  public void injectPlaybackSpeedDialogFragment(PlaybackSpeedDialogFragment fragment) {
    injectPlaybackSpeedDialogFragment2(fragment);
  }

  @Override
  public void injectPlayerCastBottomSheetFragment(PlayerCastBottomSheetFragment fragment) {
    injectPlayerCastBottomSheetFragment2(fragment);
  }

  @Override
  public void injectPlayerMoreBottomSheetFragment(PlayerMoreBottomSheetFragment fragment) {
    injectPlayerMoreBottomSheetFragment2(fragment);
  }

  /**
   * No members are injected for this fragment; the call returns without reading or changing it.
   */
  @Override
  public void injectDeleteConfirmBottomSheetFragment(DeleteConfirmBottomSheetFragment fragment) {
  }

  /**
   * The method name spells out the enclosing class because the sheet is a nested class of the
   * library book dialog.
   */
  @Override
  public void injectLibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet sheet) {
    injectDeleteChoiceBottomSheet(sheet);
  }

  /**
   * Empty body: this dialog receives nothing from the component, and passing it in has no effect.
   */
  @Override
  public void injectNoConnectionDialogFragment(NoConnectionDialogFragment fragment) {
  }

  @Override
  public void injectStudyBarMoreBottomSheet(StudyBarMoreBottomSheet sheet) {
    injectStudyBarMoreBottomSheet2(sheet);
  }

    /**
     * The study bar sheet, like the player dialogs, takes only ink reader storage from the
     * activity component.
     */
    private StudyBarMoreBottomSheet injectStudyBarMoreBottomSheet2(
            StudyBarMoreBottomSheet instance) {
        StudyBarMoreBottomSheet_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
        return instance;
    }

  /**
   * Empty body: the PDF content dialog is accepted but gets no fields set here.
   */
  @Override
  public void injectPdfContentDialogFragment(PdfContentDialogFragment fragment) {
  }

  @Override
  public void injectSearchViewDialogFragment(SearchViewDialogFragment fragment) {
    injectSearchViewDialogFragment2(fragment);
  }

    /**
     * The search dialog receives exactly one dependency, the repository, from a
     * singleton-component provider.
     */
    private SearchViewDialogFragment injectSearchViewDialogFragment2(
            SearchViewDialogFragment instance) {
        // Unlike the other repository injections, the provider result is passed without a cast, so
        // this line compiles only while the provider's declared type already matches the
        // injector's parameter.
        SearchViewDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
        return instance;
    }
}
