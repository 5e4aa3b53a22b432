/*
 * Injects dependencies into the app's activities and hands out child component builders, acting as
 * the activity-level Hilt component. Each public injectX override forwards to a private helper,
 * and that helper calls the matching MembersInjector static setters. Most values come from the
 * singleton component's static provider accessors through get(); a few objects (InkReaderStorage,
 * ConnectivityMonitor, SliderResumePositionStore) are built new on every injection. The component
 * keeps the singleton and activity-retained parents it was built with and passes them into the
 * view model, fragment and view builders. The view model key set is paired with a new view model
 * builder to form the factory Hilt uses to create view models.
 */
package ir.zennetro.mybook;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import ir.zennetro.mybook.comments.activity.CommentsActivity;
import ir.zennetro.mybook.comments.viewmodel.CommentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.comments.viewmodel.CommentRatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.comments.viewmodel.CommentTextDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.comments.viewmodel.CommentsActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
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
import ir.zennetro.mybook.splash.SplashActivity_MembersInjector;
import ir.zennetro.mybook.transaction.TransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.features.search.main.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.generalwebview.GeneralWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.generics.base.BaseActivity_MembersInjector;
import ir.privazo.generics.base.MservicesActivity_MembersInjector;
import ir.privazo.generics.utility.ReferHandler;
import ir.privazo.library.dialogfragments.createusercategory.CreateUserCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.dialogfragments.usercategoriesmanager.UserCategoriesManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.filter.LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel_HiltModules_KeyModule_ProvideFactory;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel_HiltModules_KeyModule_ProvideFactory;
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
import ir.privazo.repository.library.LibrarySyncProvider;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import java.util.Set;

import unnamed.AccountHandler;
import unnamed.BaseBookDownloader;
import unnamed.ImmutableList2;
import unnamed.RegisterProvider;
import unnamed.WorkerManager;

/**
 * Subclasses the abstract activity component so Hilt can call it to inject the listed activities
 * and to build child components. It is final and package-private, so only code in this package can
 * create it.
 */
final class DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl
  extends BasicApplication_HiltComponents$ActivityC
{
  /**
   * Holds a reference to this same component so the fragment and view builders can take it as
   * their activity-level parent, next to the two ancestor components.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
  
  /**
   * Parent singleton component. Every shared dependency here is read through its static accessors,
   * each of which takes this instance as its argument.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  
  /**
   * Activity-retained parent. It is passed unchanged into every child builder, so child components
   * hang off the same retained scope as this activity component.
   */
  private final DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  
  // Entry point for the component builder; the int argument is ignored.
  public DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity, int unused) {
    // Delegates to the private constructor, so both constructors end with the same two parent
    // fields set.
    this(singletonCImpl, activityRetainedCImpl, activity);
  }
  
  /**
   * Stores only the two parent components and resolves no dependency at construction time. All
   * lookups happen later, when an inject method or a builder getter runs.
   */
  private DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerBasicApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }
  
  /**
   * Static bridge that lets code holding a component reference get an InkReaderStorage. It calls
   * the private factory method, so each call returns a newly built instance rather than a shared
   * one.
   */
  public static InkReaderStorage accessInkReaderStorage(DaggerBasicApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    return activityCImpl.inkReaderStorage();
  }
  
  /**
   * Hilt calls this with the activity being set up. It delegates to the private helper, and the
   * activity that helper returns is discarded. The six inject overrides below follow the same
   * pattern.
   */
  @Override
  public void injectMainActivity(MainActivity activity) {
    injectMainActivity2(activity);
  }
  
  @Override
  public void injectRegisterActivity(RegisterActivity activity) {
    injectRegisterActivity2(activity);
  }
  
  @Override
  public void injectEpubReaderActivity(EpubReaderActivity activity) {
    injectEpubReaderActivity2(activity);
  }
  
  @Override
  public void injectNewPDFReaderActivity(NewPDFReaderActivity activity) {
    injectNewPDFReaderActivity2(activity);
  }
  
  @Override
  public void injectCommentsActivity(CommentsActivity activity) {
    injectCommentsActivity2(activity);
  }
  
  @Override
  public void injectIntroSliderActivity(IntroSliderActivity activity) {
    injectIntroSliderActivity2(activity);
  }
  
  @Override
  public void injectSplashActivity(SplashActivity activity) {
    injectSplashActivity2(activity);
  }
  
  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Each call returns a new view model builder that gets only the singleton and retained
    // parents. This activity component is not among its arguments, unlike the fragment and view
    // builders.
    return new DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl, 0);
  }
  
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // The fragment builder also receives this activity component as a third argument, so the
    // fragment component is created under it. A new builder is made on every call.
    return new DaggerBasicApplication_HiltComponents_SingletonC$FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, 0);
  }
  
  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    // Takes the same three parents as the fragment builder. Here too, each call makes a new
    // builder.
    return new DaggerBasicApplication_HiltComponents_SingletonC$ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, 0);
  }
  
  /**
   * Sets seven EPUB reader fields in this order: repository, common service proxy, ink storage,
   * restricted utilities, cover repository, event bus, prefs. All except InkReaderStorage come
   * from singleton accessors via get() and are cast to the setter's type.
   */
  private EpubReaderActivity injectEpubReaderActivity2(EpubReaderActivity activity) {
    EpubReaderActivity_MembersInjector.injectRepository(activity, (PrivazoAppRepository)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(this.singletonCImpl).get());
    EpubReaderActivity_MembersInjector.injectCommonServiceProxy(activity, (CommonServiceProxy)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(this.singletonCImpl).get());
    // InkReaderStorage is built fresh here, so this reader gets its own instance, separate from
    // the ones given to the PDF reader and the main activity.
    EpubReaderActivity_MembersInjector.injectInkReaderStorage(activity, inkReaderStorage());
    EpubReaderActivity_MembersInjector.injectRestrictedUtiles(activity, (RestrictedUtiles)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(this.singletonCImpl).get());
    EpubReaderActivity_MembersInjector.injectBookCoverRepository(activity, (BookCoverRepository)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(this.singletonCImpl).get());
    EpubReaderActivity_MembersInjector.injectEventFlowBus(activity, (EventFlowBus)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(this.singletonCImpl).get());
    EpubReaderActivity_MembersInjector.injectPrefs(activity, (Prefs)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(this.singletonCImpl).get());
    return activity;
  }
  
  /**
   * Builds an InkReaderStorage from the application Context, taken from the singleton's
   * ApplicationContextModule, plus the CommonServiceProxy and the Prefs. Nothing is cached, so
   * each of the three inject helpers that use it, and the static accessor, gets a separate object.
   */
  private InkReaderStorage inkReaderStorage() {
    // Arguments are evaluated left to right: context, then proxy, then prefs. This matches the
    // parameter order the InkReaderStorage constructor is called with here.
    return new InkReaderStorage(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(this.singletonCImpl)), (CommonServiceProxy)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(this.singletonCImpl).get(), (Prefs)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(this.singletonCImpl).get());
  }
  
  /**
   * Gives the intro slider the event bus and a ConnectivityMonitor made with its no-argument
   * constructor, so each injected slider activity has its own monitor.
   */
  private IntroSliderActivity injectIntroSliderActivity2(IntroSliderActivity activity) {
    IntroSliderActivity_MembersInjector.injectEventFlowBus(activity, (EventFlowBus)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(this.singletonCImpl).get());
    IntroSliderActivity_MembersInjector.injectConnectivityMonitor(activity, new ConnectivityMonitor());
    return activity;
  }
  
  /**
   * Returns the view model keys this component knows, listed in alphabetical order of view model
   * class name. Hilt's default factories use this set to decide which view models they create
   * through the view model component. Each view model's KeyModule provide() call therefore has to
   * appear in this list.
   */
  @Override
  public Set<String> getViewModelKeys() {
    // The first six keys are passed as separate arguments and the rest go in a trailing String
    // array. The list runs from AccountViewModel to UserCategoriesManagerViewModel, and the whole
    // set is rebuilt on every call.
    return ImmutableList2.setOf(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioPlayerActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioPlayerFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookmarkedBooksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[] { ChooseProfileAvatarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentListFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentRatingFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentTextDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentsActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateUserCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EpubReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeneralWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroSliderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitationHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvitationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibraryCategoriesV2ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibraryFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibrarySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewPDFReaderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerBaseFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerDialogFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadingDeskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadingReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadingTimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendationFeedbackBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectGenreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedTextViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserCategoriesManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide() });
  }
  
  /**
   * Pairs the key set with a new view model builder built from the singleton and retained parents.
   * Because getViewModelKeys() runs again here, each call repeats the set construction and makes a
   * new builder.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerBasicApplication_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl, 0));
  }
  
  /**
   * Mirrors the EPUB helper but sets six fields and no BookCoverRepository. InkReaderStorage is
   * again built new, and the rest come from singleton accessors.
   */
  private NewPDFReaderActivity injectNewPDFReaderActivity2(NewPDFReaderActivity activity) {
    NewPDFReaderActivity_MembersInjector.injectRepository(activity, (PrivazoAppRepository)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(this.singletonCImpl).get());
    NewPDFReaderActivity_MembersInjector.injectCommonServiceProxy(activity, (CommonServiceProxy)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(this.singletonCImpl).get());
    NewPDFReaderActivity_MembersInjector.injectInkReaderStorage(activity, inkReaderStorage());
    NewPDFReaderActivity_MembersInjector.injectRestrictedUtiles(activity, (RestrictedUtiles)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(this.singletonCImpl).get());
    NewPDFReaderActivity_MembersInjector.injectEventFlowBus(activity, (EventFlowBus)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(this.singletonCImpl).get());
    NewPDFReaderActivity_MembersInjector.injectPrefs(activity, (Prefs)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(this.singletonCImpl).get());
    return activity;
  }
  
  /**
   * Fills fields from two levels of the class hierarchy: first the event bus through the
   * BaseActivity injector, then the RegisterProvider through the BaseRegisterActivity injector.
   */
  private RegisterActivity injectRegisterActivity2(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectEventFlowBus(activity, (EventFlowBus)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(this.singletonCImpl).get());
    BaseRegisterActivity_MembersInjector.injectRegisterProvider(activity, (RegisterProvider)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.registerProviderProvider(this.singletonCImpl).get());
    return activity;
  }
  
  /**
   * The splash activity gets only a connectivity monitor, created new here rather than read from
   * the singleton component.
   */
  private SplashActivity injectSplashActivity2(SplashActivity activity) {
    SplashActivity_MembersInjector.injectConnectivityMonitor(activity, new ConnectivityMonitor());
    return activity;
  }
  
  /**
   * The comments activity is injected only with the event bus declared on BaseActivity.
   */
  private CommentsActivity injectCommentsActivity2(CommentsActivity activity) {
    BaseActivity_MembersInjector.injectEventFlowBus(activity, (EventFlowBus)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(this.singletonCImpl).get());
    return activity;
  }
  
  /**
   * Injects in two phases. The first thirteen setters fill fields declared for MservicesActivity,
   * and the last three fill MainActivity's own fields. This is the only helper here that uses the
   * download handler, worker manager, API provider, refer handler, account handler and library
   * sync provider.
   */
  private MainActivity injectMainActivity2(MainActivity activity) {
    MservicesActivity_MembersInjector.injectRepository(activity, (PrivazoAppRepository)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.privazoAppRepositoryProvider(this.singletonCImpl).get());
    MservicesActivity_MembersInjector.injectBookCoverRepository(activity, (BookCoverRepository)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.bookCoverRepositoryProvider(this.singletonCImpl).get());
    MservicesActivity_MembersInjector.injectDownloadHandler(activity, (BaseBookDownloader)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.downloadHandlerProvider(this.singletonCImpl).get());
    MservicesActivity_MembersInjector.injectWorkerManager(activity, (WorkerManager)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.workerManagerProvider(this.singletonCImpl).get());
    MservicesActivity_MembersInjector.injectCommonServiceProxy(activity, (CommonServiceProxy)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(this.singletonCImpl).get());
    // Third user of the InkReaderStorage factory method, so the main activity also gets an
    // instance of its own.
    MservicesActivity_MembersInjector.injectInkReaderStorage(activity, inkReaderStorage());
    MservicesActivity_MembersInjector.injectPrefs(activity, (Prefs)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.prefsProvider(this.singletonCImpl).get());
    // A new SliderResumePositionStore with no constructor arguments is made for each injection,
    // not taken from the singleton.
    MservicesActivity_MembersInjector.injectSliderResumePositionStore(activity, new SliderResumePositionStore());
    MservicesActivity_MembersInjector.injectRestrictedUtiles(activity, (RestrictedUtiles)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.restrictedUtilesProvider(this.singletonCImpl).get());
    // The API provider is passed exactly as the singleton accessor returns it, with no get() call
    // and no cast, unlike the other singleton-sourced members here.
    MservicesActivity_MembersInjector.injectApiProvider(activity, DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.apiProvider(this.singletonCImpl));
    MservicesActivity_MembersInjector.injectEventFlowBus(activity, (EventFlowBus)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.eventFlowBusProvider(this.singletonCImpl).get());
    // Each main activity injection creates its own ConnectivityMonitor, separate from those given
    // to the splash and intro slider activities.
    MservicesActivity_MembersInjector.injectConnectivityMonitor(activity, new ConnectivityMonitor());
    MservicesActivity_MembersInjector.injectReferHandler(activity, (ReferHandler)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.referHandlerProvider(this.singletonCImpl).get());
    MainActivity_MembersInjector.injectAccountHandler(activity, (AccountHandler)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.accountHandlerProvider(this.singletonCImpl).get());
    // The common service proxy is fetched again through a separate get() call for the field that
    // MainActivity's own injector sets. This is apart from the base-class setter used above.
    MainActivity_MembersInjector.injectCommonServiceProxy(activity, (CommonServiceProxy)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.commonServiceProxyProvider(this.singletonCImpl).get());
    // The library sync provider is set last, after every base-class field and the account handler
    // are in place.
    MainActivity_MembersInjector.injectLibrarySyncProvider(activity, (LibrarySyncProvider)DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.librarySyncProviderProvider(this.singletonCImpl).get());
    return activity;
  }
}
