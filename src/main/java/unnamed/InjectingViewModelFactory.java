/*
 * Creates view models through Hilt injection: each create call builds a fresh lifecycle and
 * SavedStateHandle, stores them in the shared holder, builds a component, and looks the requested
 * class up by name among thirty providers and in AssistedFactories.MAP. Exactly one of those two
 * sources must know the class, and a creation callback in the extras must be present exactly when
 * the assisted route is taken. The returned model is tied to the lifecycle, so clearing the model
 * dispatches onCleared to it.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Cast to ChapterSpanBuilder in create; each call overwrites its output and page with that
     * call's handle and lifecycle, and reads its state and handler for the component.
     */
    public final Marker11 holder;

    public InjectingViewModelFactory(Marker11 marker11) {
        this.holder = marker11;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Delegates to the interface default; the injection below runs only through the overload
        // that takes CreationExtras.
        return ViewModelProvider.Factory.super.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        ViewModelLifecycle lifecycle = new ViewModelLifecycle();
        // Reads the saved state from creationExtras; the null check below keeps a null handle out
        // of the holder.
        SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
        ChapterSpanBuilder chapterSpanBuilder = (ChapterSpanBuilder) this.holder;
        Objects.requireNonNull(handle);
        chapterSpanBuilder.output = handle;
        chapterSpanBuilder.page = lifecycle;
        Class<ViewModelEntryPoint> cls2 = ViewModelEntryPoint.class;
        // A new component for every call, built from the holder's state and handler.
        ViewModelComponentImpl component = new ViewModelComponentImpl((DependencyContainer) chapterSpanBuilder.state, (SharedComponent) chapterSpanBuilder.handler);
        ViewModelComponentImpl entryPoint = (ViewModelComponentImpl) (ViewModelEntryPoint) KtUtils.getEntryPoint(cls2, component);
        Objects.requireNonNull(entryPoint);
        // view model class name -> provider
        ArgChecks.checkNonnegative(30, "expectedSize");
        // checkNonnegative fails only on a negative size; capacity 30 equals the number of entries
        // put below.
        MapBuilder builder = new MapBuilder(30);
        builder.put("ir.privazo.player.ui.activity.AudioPlayerActivityViewModel", entryPoint.audioPlayerActivityViewModelProvider);
        builder.put("ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel", entryPoint.audioPlayerFragmentViewModelProvider);
        builder.put("ir.privazo.register.bottomSheet.BottomSheetViewModel", entryPoint.bottomSheetViewModelProvider);
        builder.put("ir.privazo.register.changePass.ChangePasswordViewModel", entryPoint.changePasswordViewModelProvider);
        builder.put("ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel", entryPoint.chooseProfileAvatarViewModelProvider);
        builder.put("ir.zennetro.mybook.comments.viewmodel.CommentListFragmentViewModel", entryPoint.commentListFragmentViewModelProvider);
        builder.put("ir.zennetro.mybook.comments.viewmodel.CommentRatingFragmentViewModel", entryPoint.commentRatingFragmentViewModelProvider);
        builder.put("ir.zennetro.mybook.comments.viewmodel.CommentTextDetailsFragmentViewModel", entryPoint.commentTextDetailsFragmentViewModelProvider);
        builder.put("ir.zennetro.mybook.comments.viewmodel.CommentsActivityViewModel", entryPoint.commentsActivityViewModelProvider);
        builder.put("ir.zennetro.mybook.reader.epub.EpubReaderViewModel", entryPoint.epubReaderViewModelProvider);
        builder.put("ir.zennetro.mybook.slider.IntroSliderViewModel", entryPoint.introSliderViewModelProvider);
        builder.put("ir.zennetro.mybook.invitation.history.InvitationHistoryViewModel", entryPoint.invitationHistoryViewModelProvider);
        builder.put("ir.zennetro.mybook.invitation.link.InvitationLinkViewModel", entryPoint.invitationLinkViewModelProvider);
        builder.put("ir.zennetro.mybook.invitation.main.InvitationViewModel", entryPoint.invitationViewModelProvider);
        builder.put("ir.privazo.register.login.LoginViewModel", entryPoint.loginViewModelProvider);
        builder.put("ir.zennetro.mybook.reader.pdf.NewPDFReaderViewModel", entryPoint.newPdfReaderViewModelProvider);
        builder.put("ir.privazo.register.otp.OtpViewModel", entryPoint.otpViewModelProvider);
        builder.put("ir.privazo.register.pass.PasswordViewModel", entryPoint.passwordViewModelProvider);
        builder.put("ir.privazo.player.base.PlayerBaseFragmentViewModel", entryPoint.playerBaseFragmentViewModelProvider);
        builder.put("ir.privazo.player.ui.bottomsheet.PlayerDialogFragmentViewModel", entryPoint.playerDialogFragmentViewModelProvider);
        builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel", entryPoint.readingDeskViewModelProvider);
        builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingReportViewModel", entryPoint.readingReportViewModelProvider);
        builder.put("ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel", entryPoint.readingTimeViewModelProvider);
        builder.put("ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel",
                entryPoint.recommendationFeedbackBottomSheetViewModelProvider);
        builder.put("ir.privazo.register.RegisterActivityViewModel", entryPoint.registerActivityViewModelProvider);
        builder.put("ir.privazo.register.webView.RegisterWebViewViewModel", entryPoint.registerWebViewViewModelProvider);
        builder.put("ir.privazo.features.search.main.SearchViewModel", entryPoint.searchViewModelProvider);
        builder.put("ir.zennetro.mybook.selectgenre.SelectGenreViewModel", entryPoint.selectGenreViewModelProvider);
        builder.put("ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextViewModel", entryPoint.sharedTextViewModelProvider);
        builder.put("ir.zennetro.mybook.transaction.TransactionViewModel", entryPoint.transactionViewModelProvider);
        // Keys are fully qualified class names, so lookup uses cls.getName(); a class that is not
        // listed gives a null supplier.
        Supplier2 supplier = (Supplier2) builder.build().get(cls.getName());
        // Optional; null when the caller put no callback into the extras.
        ValueFunction valueFunction = (ValueFunction) creationExtras.get(HiltExtras.CREATION_CALLBACK);
        // Second entry-point lookup whose result is only checked for null.
        Objects.requireNonNull((ViewModelEntryPoint) KtUtils.getEntryPoint(cls2, component));
        // Non-null only for a class that has an assisted factory registered under its name.
        Object obj = AssistedFactories.MAP.get(cls.getName());
        ViewModel model;
        // Example: a class in the provider map, with no assisted factory and no callback, is built
        // by supplier.get(); the same class with a callback in the extras throws, because
        // callbacks are accepted only for classes with an assisted factory.
        if (obj == null) {
            if (valueFunction != null) {
                throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            } else if (supplier != null) {
                model = (ViewModel) supplier.get();
            } else {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
        } else if (supplier != null) {
            throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
        } else if (valueFunction != null) {
            // The callback receives the assisted factory, and its result is cast to ViewModel.
            model = (ViewModel) valueFunction.invoke(obj);
        } else {
            throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
        }
        // Clearing the model runs its closeables, which dispatches onCleared to this call's
        // lifecycle.
        model.addCloseable(lifecycle::dispatchOnCleared);
        return model;
    }
}
