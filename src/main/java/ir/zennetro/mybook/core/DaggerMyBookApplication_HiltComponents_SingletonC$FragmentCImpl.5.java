package ir.zennetro.mybook.core;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment;
import ir.zennetro.mybook.dialogfragments.MaterialUpdateDialogFragment_MembersInjector;
import ir.zennetro.mybook.fragments.LibrarySearchFragment;
import ir.zennetro.mybook.fragments.LibrarySearchFragment_MembersInjector;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.libraryCategory.fragment.NewLibraryCategoryListFragment;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment_MembersInjector;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerCastBottomSheetFragment_MembersInjector;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment_MembersInjector;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment_MembersInjector;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment_MembersInjector;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment_MembersInjector;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory;
import ir.privazo.player.ui.fragments.control.di.PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment_MembersInjector;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment;
import ir.privazo.player.ui.fragments.index.PlayerIndexSampleFragment_MembersInjector;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideHeaderTranslationFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideThemeSyncerFactory;
import ir.privazo.player.ui.fragments.index.di.PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory;
import ir.privazo.register.base.BaseLoginFragment_MembersInjector;
import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.otp.OtpFragment;
import ir.privazo.register.pass.PasswordFragment;

/**
 * Fragment-level component that fills in the members of each fragment type it serves. It creates
 * nothing of its own: every value is pulled from the singleton component or the activity component
 * it holds, so what a fragment receives depends on which of the two a binding is read from.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
    extends MyBookApplication_HiltComponents$FragmentC {
    /**
     * Source of the repository, download handler, prefs, event bus and the player modules.
     * Provider-backed values are fetched with get() at injection time, so whether two fragments
     * share an instance depends on that provider's scope, not on this class.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Source of the ink reader storage only. Every fragment here that takes it reads it from this
     * activity component, never from the singleton one, so it follows the hosting activity.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Base-class member first, then the control fragment's theme syncer. The module is fetched
     * from the singleton component and its provide method is called directly on each injection,
     * with no provider or caching in between.
     */
    private PlayerControlFragment injectPlayerControlFragment2(PlayerControlFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      PlayerControlFragment_MembersInjector.injectThemeSyncer(instance,
          PlayerControlFragmentModule_ProvidePlayerControlThemeSyncFactory.providePlayerControlThemeSync(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerControlFragmentModule(singletonCImpl)));
      return instance;
    }

    // The sample theme syncer is intentionally provided by the regular theme syncer factory here.
    private PlayerIndexFragment injectPlayerIndexFragment2(PlayerIndexFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      // Each of these provide calls asks the module again, so the header translation, download
      // view helper and theme syncer are obtained per injected fragment.
      PlayerIndexFragment_MembersInjector.injectHeaderTranslation(instance, PlayerIndexFragmentModule_ProvideHeaderTranslationFactory.provideHeaderTranslation(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      PlayerIndexFragment_MembersInjector.injectDownloadViewHelper(instance, PlayerIndexFragmentModule_ProvideDownloadViewHelperFactory.provideDownloadViewHelper(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      PlayerIndexFragment_MembersInjector.injectThemeSyncer(instance, PlayerIndexFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      PlayerIndexFragment_MembersInjector.injectThemeSyncerForSample(instance, PlayerIndexFragmentModule_ProvideThemeSyncerFactory.provideThemeSyncer(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      return instance;
    }

    /**
     * Sample counterpart of the control fragment. It takes its theme sync from the sample-specific
     * provide method, not the one used for the regular control fragment, so the two can be
     * configured apart in the module.
     */
    private PlayerControlSampleFragment injectPlayerControlSampleFragment2(
        PlayerControlSampleFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      PlayerControlSampleFragment_MembersInjector.injectThemeSync(instance,
          PlayerControlFragmentModule_ProvidePlayerControlSampleThemeSyncFactory.providePlayerControlSampleThemeSync(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerControlFragmentModule(singletonCImpl)));
      return instance;
    }

    /**
     * Sample index fragment: it gets the sample header translation and the sample theme syncer,
     * and no download view helper, unlike the regular index fragment.
     */
    private PlayerIndexSampleFragment injectPlayerIndexSampleFragment2(
        PlayerIndexSampleFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      PlayerIndexSampleFragment_MembersInjector.injectHeaderTranslation(instance, PlayerIndexFragmentModule_ProvideHeaderSampleTranslationFactory.provideHeaderSampleTranslation(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      PlayerIndexSampleFragment_MembersInjector.injectThemeSyncerForSample(instance, PlayerIndexFragmentModule_ProvideThemeSyncerForSampleFactory.provideThemeSyncerForSample(DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.playerIndexFragmentModule(singletonCImpl)));
      return instance;
    }

    /**
     * The bottom sheets and the speed dialog receive ink reader storage through their own injector
     * rather than the base fragment's. A change to the base fragment's injection does not reach
     * them.
     */
    private PlayerMoreBottomSheetFragment injectPlayerMoreBottomSheetFragment2(
        PlayerMoreBottomSheetFragment instance) {
      PlayerMoreBottomSheetFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }

    private PlayerCastBottomSheetFragment injectPlayerCastBottomSheetFragment2(
        PlayerCastBottomSheetFragment instance) {
      PlayerCastBottomSheetFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }

    private PlaybackSpeedDialogFragment injectPlaybackSpeedDialogFragment2(
        PlaybackSpeedDialogFragment instance) {
      PlaybackSpeedDialogFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }

    /**
     * Driving mode needs nothing beyond the base fragment's ink reader storage.
     */
    private PlayerDrivingModeFragment injectPlayerDrivingModeFragment2(
        PlayerDrivingModeFragment instance) {
      BaseDaggerFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      return instance;
    }

    /**
     * Full common fragment set and nothing specific to this fragment. The nine calls mirror the
     * list used for every fragment built on the common base; a member added to that base must be
     * added to each such method.
     */
    private MyNotificationsFragment injectMyNotificationsFragment2(
        MyNotificationsFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same common set as the notifications fragment, with no members of its own.
     */
    private NewLibraryCategoryListFragment injectNewLibraryCategoryListFragment2(
        NewLibraryCategoryListFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Injection runs down the class chain: common base members, then the library list members,
     * then the search fragment's own. The repository is therefore set three times, once through
     * each class's injector, and each call fetches from the provider again. Dropping one of them
     * leaves that class's member unset even though the others are filled.
     */
    private LibrarySearchFragment injectLibrarySearchFragment2(LibrarySearchFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // Library list members are set after the common base ones. Prefs, repository, cover
      // repository, download handler and event bus are passed again here because this injector
      // writes the members declared by the list fragment.
      LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // Only the repository is injected at the search fragment's own level.
      LibrarySearchFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Common base members, then the list fragment's own five. Same order and same providers as the
     * search fragment, minus its final repository call.
     */
    private LibraryListFragment injectLibraryListFragment2(LibraryListFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.inkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This dialog gets only the service proxy, prefs and download handler, through its own
     * injector. It does not receive the common fragment set or the ink reader storage.
     */
    private MaterialUpdateDialogFragment injectMaterialUpdateDialogFragment2(
        MaterialUpdateDialogFragment instance) {
      MaterialUpdateDialogFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerCommonServiceProxyProvider(singletonCImpl).get());
      MaterialUpdateDialogFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      MaterialUpdateDialogFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideDownloadHandlerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The login flow fragments (OTP, login, password) each get only prefs, through the shared
     * login base injector.
     */
    private OtpFragment injectOtpFragment2(OtpFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      return instance;
    }

    private PasswordFragment injectPasswordFragment2(PasswordFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.providerPrefsProvider(singletonCImpl).get());
      return instance;
    }
}
