/*
 * Defines the subcomponent that creates Hilt ViewModels. A fresh ViewModelC is built for each
 * ViewModel creation, as a child of ActivityRetainedC through ViewModelCBuilderModule, so a
 * ViewModel may depend on SingletonC and ActivityRetainedC bindings but never on ActivityC or
 * FragmentC ones. HiltViewModelFactory obtains the builder, gives it the SavedStateHandle and
 * builds this component. It then asks, through ViewModelFactoriesEntryPoint, for the map of
 * ViewModel providers keyed by class name. Each BindsModule adds one entry, which is used only if
 * the same name is in the key set built by the KeyModules in ActivityRetainedC.
 */
package ir.zennetro.mybook.core;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentRatingFragmentViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentTextDetailsFragmentViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentsActivityViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.invitation.main.InvitationViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.reader.epub.EpubReaderViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.selectgenre.SelectGenreViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.slider.IntroSliderViewModel_HiltModules$BindsModule;
import ir.zennetro.mybook.transaction.TransactionViewModel_HiltModules$BindsModule;
import ir.privazo.features.search.main.SearchViewModel_HiltModules$BindsModule;
import ir.privazo.player.base.PlayerBaseFragmentViewModel_HiltModules$BindsModule;
import ir.privazo.player.ui.activity.AudioPlayerActivityViewModel_HiltModules$BindsModule;
import ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel_HiltModules$BindsModule;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel_HiltModules$BindsModule;
import ir.privazo.register.RegisterActivityViewModel_HiltModules$BindsModule;
import ir.privazo.register.bottomSheet.BottomSheetViewModel_HiltModules$BindsModule;
import ir.privazo.register.changePass.ChangePasswordViewModel_HiltModules$BindsModule;
import ir.privazo.register.login.LoginViewModel_HiltModules$BindsModule;
import ir.privazo.register.otp.OtpViewModel_HiltModules$BindsModule;
import ir.privazo.register.pass.PasswordViewModel_HiltModules$BindsModule;
import ir.privazo.register.webView.RegisterWebViewViewModel_HiltModules$BindsModule;

import ir.zennetro.mybook.profile.AccountViewModel_HiltModules$BindsModule;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksViewModel_HiltModules$BindsModule;
import ir.privazo.library.filter.LibraryFilterViewModel_HiltModules$BindsModule;
import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel_HiltModules$BindsModule;
import ir.privazo.library.selection.LibrarySelectionViewModel_HiltModules$BindsModule;
import ir.privazo.library.fragment.library.LibraryViewModel_HiltModules$BindsModule;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabViewModel_HiltModules$BindsModule;
/**
 * The 37 BindsModules here pair one-to-one with the 37 KeyModules in ActivityRetainedC. Example:
 * LoginViewModel_HiltModules$BindsModule adds the map entry under LoginViewModel's class name, and
 * the factory reads that entry only because LoginViewModel's KeyModule put the same name in the
 * key set. HiltWrapper_HiltViewModelFactory_ViewModelModule declares the provider map as a
 * multibinding, so the component still builds if no BindsModule contributes.
 */
@Subcomponent(
    modules = {
      SearchTabViewModel_HiltModules$BindsModule.class,
      AccountViewModel_HiltModules$BindsModule.class,
      BookmarkedBooksViewModel_HiltModules$BindsModule.class,
      LibraryFilterViewModel_HiltModules$BindsModule.class,
      LibraryCategoriesV2ViewModel_HiltModules$BindsModule.class,
      LibrarySelectionViewModel_HiltModules$BindsModule.class,
      LibraryViewModel_HiltModules$BindsModule.class,
      CommentListFragmentViewModel_HiltModules$BindsModule.class,
      CommentRatingFragmentViewModel_HiltModules$BindsModule.class,
      CommentTextDetailsFragmentViewModel_HiltModules$BindsModule.class,
      CommentsActivityViewModel_HiltModules$BindsModule.class,
      ChooseProfileAvatarViewModel_HiltModules$BindsModule.class,
      RecommendationFeedbackBottomSheetViewModel_HiltModules$BindsModule.class,
      InvitationHistoryViewModel_HiltModules$BindsModule.class,
      InvitationLinkViewModel_HiltModules$BindsModule.class,
      InvitationViewModel_HiltModules$BindsModule.class,
      EpubReaderViewModel_HiltModules$BindsModule.class,
      SharedTextViewModel_HiltModules$BindsModule.class,
      NewPDFReaderViewModel_HiltModules$BindsModule.class,
      ReadingDeskViewModel_HiltModules$BindsModule.class,
      ReadingReportViewModel_HiltModules$BindsModule.class,
      ReadingTimeViewModel_HiltModules$BindsModule.class,
      AudioPlayerActivityViewModel_HiltModules$BindsModule.class,
      AudioPlayerFragmentViewModel_HiltModules$BindsModule.class,
      PlayerBaseFragmentViewModel_HiltModules$BindsModule.class,
      PlayerDialogFragmentViewModel_HiltModules$BindsModule.class,
      IntroSliderViewModel_HiltModules$BindsModule.class,
      SelectGenreViewModel_HiltModules$BindsModule.class,
      TransactionViewModel_HiltModules$BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      BottomSheetViewModel_HiltModules$BindsModule.class,
      LoginViewModel_HiltModules$BindsModule.class,
      OtpViewModel_HiltModules$BindsModule.class,
      PasswordViewModel_HiltModules$BindsModule.class,
      RegisterActivityViewModel_HiltModules$BindsModule.class,
      RegisterWebViewViewModel_HiltModules$BindsModule.class,
      ChangePasswordViewModel_HiltModules$BindsModule.class,
      SearchViewModel_HiltModules$BindsModule.class
    }
)
@ViewModelScoped
public abstract class MyBookApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // Each build serves a single ViewModel, so a @ViewModelScoped binding is shared only among that
  // one ViewModel instance's dependencies and is never reused by another ViewModel.
  @Subcomponent.Builder
  public interface Builder extends ViewModelComponentBuilder {
  }
}
