package ir.zennetro.mybook.core;

import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.comments.fragments.CommentRepliesFragment;
import ir.zennetro.mybook.comments.fragments.CommentTextDetailsFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeCurrencyDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;
import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment_MembersInjector;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet_MembersInjector;
import ir.zennetro.mybook.fragments.CategoryListFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInFragment_MembersInjector;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment;
import ir.zennetro.mybook.fragments.checkin.CheckInPrizeFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.LibraryListFragment_MembersInjector;
import ir.zennetro.mybook.fragments.library.fragment.CategoryLibraryFragment;
import ir.privazo.generics.base.MservicesFragment_MembersInjector;
import ir.privazo.register.base.BaseLoginFragment_MembersInjector;
import ir.privazo.register.changePass.ChangePasswordFragment;

// Fragment-scoped component: dependencies come from the singleton's providers and the activity component.
final class DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCImpl
    extends MyBookApplication_HiltComponents$FragmentC {
    /**
     * Source of every singleton-level binding used below. Every injector method here except the
     * ink reader storage reads from it.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Needed only for getInkReaderStorage. Fragments whose injection skips MservicesFragment never
     * touch it.
     */
    private final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Fills CategoryLibraryFragment in two passes. The MservicesFragment fields are set first and
     * the LibraryListFragment fields second, so the supertype's members are ready before the
     * subtype's. Returns the same instance it was given, so a caller can inject and use it in one
     * expression.
     */
    private CategoryLibraryFragment injectCategoryLibraryFragment2(
        CategoryLibraryFragment instance) {
      // Each get() call is made at injection time, so these values are fixed for the fragment's
      // life. Re-injecting the same instance would overwrite every field with whatever the
      // providers return then.
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      // Ink reader storage is the one dependency taken from the activity component rather than
      // from a singleton provider. That is why this component keeps activityCImpl, and why every
      // fragment built on MservicesFragment depends on the activity it is attached to.
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // LibraryListFragment has its own repository, cover repository, download handler, prefs and
      // event bus fields. These are filled separately from the MservicesFragment ones with a fresh
      // get() each. Whether both fields end up holding the same object depends on how each
      // provider is scoped, not on this method.
      LibraryListFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      LibraryListFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * CategoryListFragment needs only the MservicesFragment members. Any field it declares beyond
     * those stays unset by this method.
     */
    private CategoryListFragment injectCategoryListFragment2(CategoryListFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the restricted-utils field is filled. This dialog receives no repository, prefs or
     * event bus from this component.
     */
    private ChangeCurrencyDialogFragment injectChangeCurrencyDialogFragment2(
        ChangeCurrencyDialogFragment instance) {
      ChangeCurrencyDialogFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * ChangePasswordFragment gets only the prefs field declared in BaseLoginFragment. No
     * MservicesFragment pass runs for it.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseLoginFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The dialog receives the repository and the event bus through its own injector, with no
     * base-class pass.
     */
    private ChangeUsernameDialogFragment injectChangeUsernameDialogFragment2(
        ChangeUsernameDialogFragment instance) {
      ChangeUsernameDialogFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      ChangeUsernameDialogFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same MservicesFragment pass as the other screens. CheckInFragment then adds only its own
     * event bus field on top.
     */
    private CheckInFragment injectCheckInFragment2(CheckInFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      // CheckInFragment declares its own event bus field besides the one in MservicesFragment, so
      // both are set. Removing either call leaves one of them unset.
      CheckInFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The intro screen has only the base MservicesFragment members. Unlike CheckInFragment, there
     * is no second event bus field to fill.
     */
    private CheckInIntroFragment injectCheckInIntroFragment2(CheckInIntroFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * CheckInPrizeFragment gets only its own event bus. None of the MservicesFragment fields are
     * filled here, so it must not rely on repository, prefs or the other base dependencies being
     * injected.
     */
    private CheckInPrizeFragment injectCheckInPrizeFragment2(CheckInPrizeFragment instance) {
      CheckInPrizeFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The bottom sheet gets prefs and the common service proxy through its own injector. No
     * repository or event bus is set for it.
     */
    private ChooseProfileAvatarBottomSheet injectChooseProfileAvatarBottomSheet2(
        ChooseProfileAvatarBottomSheet instance) {
      ChooseProfileAvatarBottomSheet_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      ChooseProfileAvatarBottomSheet_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base MservicesFragment members only. Keep this list in line with the other comment screens
     * if MservicesFragment gains a field.
     */
    private CommentRatingFragment injectCommentRatingFragment2(CommentRatingFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the rating screen: the nine MservicesFragment members, with ink reader storage
     * taken from the activity component.
     */
    private CommentRepliesFragment injectCommentRepliesFragment2(CommentRepliesFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical base-only pass. A new MservicesFragment field has to be added to every method that
     * runs this pass, or that screen is left with it unset.
     */
    private CommentTextDetailsFragment injectCommentTextDetailsFragment2(
        CommentTextDetailsFragment instance) {
      MservicesFragment_MembersInjector.injectRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectDownloadHandler(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideDownloadHandlerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectBookCoverRepository(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.provideBookCoverRepoProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectCommonServiceProxy(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderCommonServiceProxyProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectRestrictedUtiles(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderRestrictedUtilsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectWorkerManager(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderWorkerManagerProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectPrefs(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.getProviderPrefsProvider(singletonCImpl).get());
      MservicesFragment_MembersInjector.injectInkReaderStorage(instance, DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl.getInkReaderStorage(activityCImpl));
      MservicesFragment_MembersInjector.injectEventFlowBus(instance, DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(singletonCImpl).get());
      return instance;
    }
}
