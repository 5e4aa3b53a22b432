/*
 * The activity-level Hilt component: it injects the fields of each entry-point activity and
 * creates the builders for the fragment, view and view model components below it. Bindings come
 * from two parents, the singleton component for shared providers and the activity-retained
 * component that the view model builders use. Most fields are taken from singleton providers.
 * InkReaderStorage, ConnectivityMonitor and SliderResumePositionStore are built anew for each
 * injection. The components it builds receive singletonCImpl and activityRetainedCImpl, and the
 * fragment and view builders also get this component.
 */
package ir.zennetro.mybook.core;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;

import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import ir.privazo.features.search.main.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.generics.base.BaseActivity_MembersInjector;
import ir.privazo.generics.base.MservicesActivity_MembersInjector;
import ir.privazo.library.filter.LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.fragment.library.LibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.selection.LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.player.base.PlayerBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.player.ui.activity.AudioPlayerActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.RegisterActivity;
import ir.privazo.register.RegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.base.BaseRegisterActivity_MembersInjector;
import ir.privazo.register.bottomSheet.BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.changePass.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.otp.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.pass.PasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.register.webView.RegisterWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.comments.activity.CommentsActivity;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.invitation.main.InvitationViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.profile.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity_MembersInjector;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity_MembersInjector;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity_MembersInjector;
import ir.zennetro.mybook.slider.IntroSliderViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.splash.SplashActivity;
import ir.zennetro.mybook.transaction.TransactionViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds no bindings of its own apart from inkReaderStorage(); everything else is looked up in the
 * two parent components.
 */
final class DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl extends MyBookApplication_HiltComponents$ActivityC {
  final DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * A self-reference handed to the fragment and view builders so their components can reach
   * activity-level bindings.
   */
  final DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  /**
   * activityParam is accepted but not stored; no binding in this class reads the activity.
   */
  DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerMyBookApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyBookApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * This binding has no scope, so every call constructs a new InkReaderStorage. It uses the
   * application context, never the activity context, so the object cannot pin an activity.
   */
  InkReaderStorage inkReaderStorage() {
    // The application context, the common service proxy and the prefs are passed in that order.
    return new InkReaderStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providerCommonServiceProxyProvider.get(), singletonCImpl.providerPrefsProvider.get());
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Each call recomputes the key map and creates a new view model component builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  /**
   * The class keys of the view models that Hilt's factory creates through the view model
   * component; a view model left out of this map is built by the default factory instead.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Each KeyModule provide() gives a string key and LazyClassKeyMap answers class lookups
    // through those strings; all 37 entries map to TRUE, and a key put twice would make Guava's
    // build() throw IllegalArgumentException.
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builder()
        .put(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(AudioPlayerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(AudioPlayerFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(BookmarkedBooksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(ChooseProfileAvatarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(EpubReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(IntroSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(InvitationHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(InvitationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(LibraryCategoriesV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(LibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(NewPDFReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(PasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(PlayerBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(PlayerDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(ReadingDeskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(ReadingReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(RecommendationFeedbackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(RegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(RegisterWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(SelectGenreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(SharedTextViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(TransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(CommentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(CommentRatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(CommentTextDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(CommentsActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .put(SearchTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Boolean.TRUE)
        .build());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // View models hang off the activity-retained component, so they cannot depend on
    // activity-level bindings and outlive the activity across configuration changes.
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  /**
   * The fragment builder gets this component as well as the two parents, so fragment components
   * can reach activity bindings such as InkReaderStorage.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new DaggerMyBookApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  /**
   * View components receive the same three parents as fragment components.
   */
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new DaggerMyBookApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public void injectCommentsActivity(CommentsActivity commentsActivity) {
    // Public entry point required by the component; the work is in the private method so the
    // injected instance can be returned.
    injectCommentsActivity2(commentsActivity);
  }

  private CommentsActivity injectCommentsActivity2(CommentsActivity instance) {
    // CommentsActivity gets only the event bus, through its base class's injector.
    BaseActivity_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    return instance;
  }

  @Override
  public void injectEpubReaderActivity(EpubReaderActivity epubReaderActivity) {
    injectEpubReaderActivity2(epubReaderActivity);
  }

  private EpubReaderActivity injectEpubReaderActivity2(EpubReaderActivity instance) {
    // The steps run in field order; each value is read from a singleton provider at injection
    // time, except InkReaderStorage.
    EpubReaderActivity_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    EpubReaderActivity_MembersInjector.injectBookCoverRepository(instance, singletonCImpl.provideBookCoverRepoProvider.get());
    EpubReaderActivity_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    EpubReaderActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    // A new InkReaderStorage from the unscoped binding, not shared with other activities.
    EpubReaderActivity_MembersInjector.injectInkReaderStorage(instance, inkReaderStorage());
    EpubReaderActivity_MembersInjector.injectRestrictedUtiles(instance, singletonCImpl.providerRestrictedUtilsProvider.get());
    EpubReaderActivity_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    return instance;
  }

  @Override
  public void injectIntroSliderActivity(IntroSliderActivity introSliderActivity) {
    injectIntroSliderActivity2(introSliderActivity);
  }

  private IntroSliderActivity injectIntroSliderActivity2(IntroSliderActivity instance) {
    IntroSliderActivity_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    // A new ConnectivityMonitor per injection, built with no arguments rather than taken from a
    // provider.
    IntroSliderActivity_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
    return instance;
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  private MainActivity injectMainActivity2(MainActivity instance) {
    // The superclass injector's fields are set first, then MainActivity's own from 1030 on.
    MservicesActivity_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    MservicesActivity_MembersInjector.injectBookCoverRepository(instance, singletonCImpl.provideBookCoverRepoProvider.get());
    MservicesActivity_MembersInjector.injectDownloadHandler(instance, singletonCImpl.provideDownloadHandlerProvider.get());
    MservicesActivity_MembersInjector.injectWorkerManager(instance, singletonCImpl.providerWorkerManagerProvider.get());
    MservicesActivity_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    MservicesActivity_MembersInjector.injectInkReaderStorage(instance, inkReaderStorage());
    MservicesActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    // Built anew for each injection, like ConnectivityMonitor below it.
    MservicesActivity_MembersInjector.injectSliderResumePositionStore(instance, new SliderResumePositionStore());
    MservicesActivity_MembersInjector.injectRestrictedUtiles(instance, singletonCImpl.providerRestrictedUtilsProvider.get());
    // apiProviderImpl() is a method on the singleton component, not a provider's get().
    MservicesActivity_MembersInjector.injectApiProvider(instance, singletonCImpl.apiProviderImpl());
    MservicesActivity_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    MservicesActivity_MembersInjector.injectConnectivityMonitor(instance, new ConnectivityMonitor());
    MservicesActivity_MembersInjector.injectReferHandler(instance, singletonCImpl.provideReferHandlerProvider.get());
    MainActivity_MembersInjector.injectAccountHandler(instance, singletonCImpl.provideAccountHandlerProvider.get());
    // MainActivity's own injector sets a common service proxy again from the same provider as at
    // 1021.
    MainActivity_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    MainActivity_MembersInjector.injectLibrarySyncProvider(instance, singletonCImpl.provideLibrarySyncProvider.get());
    return instance;
  }

  @Override
  public void injectNewPDFReaderActivity(NewPDFReaderActivity newPDFReaderActivity) {
    injectNewPDFReaderActivity2(newPDFReaderActivity);
  }

  private NewPDFReaderActivity injectNewPDFReaderActivity2(NewPDFReaderActivity instance) {
    // The reader's six fields come from singleton providers, except InkReaderStorage, which is
    // created anew here.
    NewPDFReaderActivity_MembersInjector.injectRestrictedUtiles(instance, singletonCImpl.providerRestrictedUtilsProvider.get());
    NewPDFReaderActivity_MembersInjector.injectPrefs(instance, singletonCImpl.providerPrefsProvider.get());
    NewPDFReaderActivity_MembersInjector.injectCommonServiceProxy(instance, singletonCImpl.providerCommonServiceProxyProvider.get());
    NewPDFReaderActivity_MembersInjector.injectInkReaderStorage(instance, inkReaderStorage());
    NewPDFReaderActivity_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    NewPDFReaderActivity_MembersInjector.injectRepository(instance, singletonCImpl.provideRepoProvider.get());
    return instance;
  }

  @Override
  public void injectRegisterActivity(RegisterActivity registerActivity) {
    injectRegisterActivity2(registerActivity);
  }

  private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectEventFlowBus(instance, singletonCImpl.eventFlowBusProvider.get());
    // The register provider is injected after the event bus from the base class.
    BaseRegisterActivity_MembersInjector.injectRegisterProvider(instance, singletonCImpl.registerProviderImplProvider.get());
    return instance;
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    injectSplashActivity2(splashActivity);
  }

  /**
   * Sets no fields; the entry point exists, but this component has nothing to inject into
   * SplashActivity.
   */
  private SplashActivity injectSplashActivity2(SplashActivity instance) {

    return instance;
  }

  // Static accessors for the fragment component.
  static InkReaderStorage getInkReaderStorage(DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl impl) {
    // Builds a new InkReaderStorage on every call, like the instance method.
    return impl.inkReaderStorage();
  }

  /**
   * Same result as getInkReaderStorage: each call builds a new storage through impl.
   */
  static InkReaderStorage inkReaderStorage(DaggerMyBookApplication_HiltComponents_SingletonC$ActivityCImpl impl) {
    return impl.inkReaderStorage();
  }
}
