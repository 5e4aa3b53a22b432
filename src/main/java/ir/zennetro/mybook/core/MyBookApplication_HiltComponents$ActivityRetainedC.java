/*
 * Defines the component that outlives a single activity instance across configuration changes. It
 * is a child of SingletonC and, through the two builder modules it lists, the parent of both
 * ActivityC and ViewModelC. Each KeyModule registers one ViewModel class name in the set that
 * HiltViewModelFactory checks before it builds a ViewModelC and takes that ViewModel's provider
 * from there. The lifecycle module and entry point give Hilt the ActivityRetainedLifecycle it uses
 * to tell @ActivityRetainedScoped objects when the retained scope ends.
 */
package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.invitation.main.InvitationViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.slider.IntroSliderViewModel_HiltModules$KeyModule;
import ir.zennetro.mybook.transaction.TransactionViewModel_HiltModules$KeyModule;
import ir.privazo.features.search.main.SearchViewModel_HiltModules$KeyModule;
import ir.privazo.player.base.PlayerBaseFragmentViewModel_HiltModules$KeyModule;
import ir.privazo.player.ui.activity.AudioPlayerActivityViewModel_HiltModules$KeyModule;
import ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel_HiltModules$KeyModule;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel_HiltModules$KeyModule;
import ir.privazo.register.RegisterActivityViewModel_HiltModules$KeyModule;
import ir.privazo.register.bottomSheet.BottomSheetViewModel_HiltModules$KeyModule;
import ir.privazo.register.changePass.ChangePasswordViewModel_HiltModules$KeyModule;
import ir.privazo.register.login.LoginViewModel_HiltModules$KeyModule;
import ir.privazo.register.otp.OtpViewModel_HiltModules$KeyModule;
import ir.privazo.register.pass.PasswordViewModel_HiltModules$KeyModule;
import ir.privazo.register.webView.RegisterWebViewViewModel_HiltModules$KeyModule;

import ir.zennetro.mybook.profile.AccountViewModel_HiltModules$KeyModule;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel_HiltModules$KeyModule;
import ir.privazo.library.filter.LibraryFilterViewModel_HiltModules$KeyModule;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel_HiltModules$KeyModule;
import ir.privazo.library.selection.LibrarySelectionViewModel_HiltModules$KeyModule;
import ir.privazo.library.fragment.library.LibraryViewModel_HiltModules$KeyModule;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel_HiltModules$KeyModule;
/**
 * Each of the 37 KeyModules here is paired with a BindsModule of the same ViewModel in ViewModelC.
 * Example: LoginViewModel's key makes the factory treat it as a Hilt ViewModel and fetch it from
 * the map that LoginViewModel_HiltModules$BindsModule fills; if the key is absent, the factory
 * hands LoginViewModel to the default non-Hilt factory instead. The ActivityC and ViewModelC
 * builder modules listed here are what make those two components children of this one.
 */
@Subcomponent(
    modules = {
      SearchTabViewModel_HiltModules$KeyModule.class,
      AccountViewModel_HiltModules$KeyModule.class,
      BookmarkedBooksViewModel_HiltModules$KeyModule.class,
      LibraryFilterViewModel_HiltModules$KeyModule.class,
      LibraryCategoriesV2ViewModel_HiltModules$KeyModule.class,
      LibrarySelectionViewModel_HiltModules$KeyModule.class,
      LibraryViewModel_HiltModules$KeyModule.class,
      CommentListFragmentViewModel_HiltModules$KeyModule.class,
      CommentRatingFragmentViewModel_HiltModules$KeyModule.class,
      CommentTextDetailsFragmentViewModel_HiltModules$KeyModule.class,
      CommentsActivityViewModel_HiltModules$KeyModule.class,
      ChooseProfileAvatarViewModel_HiltModules$KeyModule.class,
      RecommendationFeedbackBottomSheetViewModel_HiltModules$KeyModule.class,
      InvitationHistoryViewModel_HiltModules$KeyModule.class,
      InvitationLinkViewModel_HiltModules$KeyModule.class,
      InvitationViewModel_HiltModules$KeyModule.class,
      EpubReaderViewModel_HiltModules$KeyModule.class,
      SharedTextViewModel_HiltModules$KeyModule.class,
      NewPDFReaderViewModel_HiltModules$KeyModule.class,
      ReadingDeskViewModel_HiltModules$KeyModule.class,
      ReadingReportViewModel_HiltModules$KeyModule.class,
      ReadingTimeViewModel_HiltModules$KeyModule.class,
      AudioPlayerActivityViewModel_HiltModules$KeyModule.class,
      AudioPlayerFragmentViewModel_HiltModules$KeyModule.class,
      PlayerBaseFragmentViewModel_HiltModules$KeyModule.class,
      PlayerDialogFragmentViewModel_HiltModules$KeyModule.class,
      IntroSliderViewModel_HiltModules$KeyModule.class,
      SelectGenreViewModel_HiltModules$KeyModule.class,
      TransactionViewModel_HiltModules$KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      MyBookApplication_HiltComponents$ActivityCBuilderModule.class,
      MyBookApplication_HiltComponents$ViewModelCBuilderModule.class,
      BottomSheetViewModel_HiltModules$KeyModule.class,
      LoginViewModel_HiltModules$KeyModule.class,
      OtpViewModel_HiltModules$KeyModule.class,
      PasswordViewModel_HiltModules$KeyModule.class,
      RegisterActivityViewModel_HiltModules$KeyModule.class,
      RegisterWebViewViewModel_HiltModules$KeyModule.class,
      ChangePasswordViewModel_HiltModules$KeyModule.class,
      SearchViewModel_HiltModules$KeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class MyBookApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  // Hilt obtains this as ActivityRetainedComponentBuilder through SingletonC's entry point and
  // builds one instance per activity across recreations, so an @ActivityRetainedScoped object
  // survives a rotation while ActivityC objects do not.
  @Subcomponent.Builder
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
