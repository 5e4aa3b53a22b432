package ir.zennetro.mybook.core;

import androidx.fragment.app.Fragment;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.booklist.BookListFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;
import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment_MembersInjector;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.AccountFragment;
import ir.zennetro.mybook.fragments.AccountFragment_MembersInjector;
import ir.zennetro.mybook.fragments.BookMarksFragment;
import ir.zennetro.mybook.fragments.BookMarksFragment_MembersInjector;
import ir.zennetro.mybook.fragments.BookmarkedBookListFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.AllLibraryFragment;
import ir.zennetro.mybook.fragments.library.fragment.AudioLibraryFragment;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment_MembersInjector;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import unnamed.DownloadHandler;
import unnamed.WorkerManager;

// Fragment-level component that injects dependencies into the app's fragments.
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
    extends MyBookApplication_HiltComponents$FragmentC {
  /**
   * This field is simply this instance under a component-typed name, so code that reaches a
   * component through a field can use it like the three parent references below.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  /**
   * This is the application-wide component. All dependencies except the ink reader storage are
   * fetched through its provider accessors.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * The activity-retained parent is kept alongside the other parents so this component can reach
   * every enclosing scope.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * This is the hosting activity's component. It is the only source of the ink reader storage, so
   * that value is tied to the activity a fragment is attached to, not to the application.
   */
  private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  // The extra int only distinguishes this overload; it delegates to the four-argument constructor.
  public DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment,
      int marker) {
    // The fragment is passed through unchanged. The four-argument constructor decides what this
    // component keeps from it.
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }

  /**
   * This fills every field the shared fragment base class declares and returns the same instance
   * it was given. AboutUsFragment adds nothing of its own, so these nine calls are the whole
   * injection.
   */
  private AboutUsFragment injectAboutUsFragment2(AboutUsFragment instance) {
    // Each get() call asks the provider again, once per field, and the result is cast to the
    // field's type. A binding of the wrong type would surface here as a ClassCastException, before
    // the fragment sees it.
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    // This is the only value taken from the activity component rather than the singleton one. It
    // is fetched directly, without a provider.
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The base fields go in first, then the one field AccountFragment injects for itself.
   */
  private AccountFragment injectAccountFragment2(AccountFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // The ink reader storage is fetched from the activity component a second time, for
    // AccountFragment's own injector. That is separate from the base-class field set above.
    // Whether both fields hold one object depends on what getInkReaderStorage returns on each
    // call.
    AccountFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * The dialog fragments are not filled through the base-class injector. They get only the
   * repository and the event bus, through their own injector, so none of the other seven base
   * dependencies are set on them.
   */
  private AddEmailDialogFragment injectAddEmailDialogFragment2(
      AddEmailDialogFragment instance) {
    AddEmailDialogFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    AddEmailDialogFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  private AddPhoneDialogFragment injectAddPhoneDialogFragment2(
      AddPhoneDialogFragment instance) {
    AddPhoneDialogFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    AddPhoneDialogFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Injection follows the class chain. First come the base-class fields, then the fields declared
   * by the library-list layer. AllLibraryFragment gets nothing of its own beyond those two layers.
   */
  private AllLibraryFragment injectAllLibraryFragment2(AllLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // Repository, cover repository, download handler, prefs and event bus are requested again here
    // for the library-list layer's own fields. Each gets a fresh get() call, so sharing an object
    // with the base-class field depends on the provider's scope, not on this code.
    LibraryListFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * The steps are the same as for AllLibraryFragment, in the same order: base-class fields first,
   * then the library-list layer's fields. Any change to one method likely belongs in the other.
   */
  private AudioLibraryFragment injectAudioLibraryFragment2(AudioLibraryFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    LibraryListFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * This dialog takes only the activity-scoped ink reader storage and nothing from the application
   * component.
   */
  private AutoTurnOffDialogFragment injectAutoTurnOffDialogFragment2(
      AutoTurnOffDialogFragment instance) {
    AutoTurnOffDialogFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    return instance;
  }

  /**
   * The base fields go in first. BookListFragment then gets prefs once more through its own
   * injector.
   */
  private BookListFragment injectBookListFragment2(BookListFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    // This is a second prefs lookup for BookListFragment's own field, separate from the base-class
    // prefs set above.
    BookListFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the repository is set here. This fragment does not go through the base-class injector, so
   * download handler, prefs, event bus and the rest stay unset.
   */
  private BookMarksFragment injectBookMarksFragment2(BookMarksFragment instance) {
    BookMarksFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    return instance;
  }

  /**
   * Only the base-class fields are filled. BookmarkedBookListFragment declares no injected fields
   * of its own that are set here.
   */
  private BookmarkedBookListFragment injectBookmarkedBookListFragment2(
      BookmarkedBookListFragment instance) {
    MservicesFragment_MembersInjector.injectRepository(instance, (PrivazoAppRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectDownloadHandler(instance, (DownloadHandler) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectBookCoverRepository(instance, (BookCoverRepository) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, (CommonServiceProxy) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, (RestrictedUtiles) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectWorkerManager(instance, (WorkerManager) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectPrefs(instance, (Prefs) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
    MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
    MservicesFragment_MembersInjector.injectEventFlowBus(instance, (EventFlowBus) DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
    return instance;
  }
}
