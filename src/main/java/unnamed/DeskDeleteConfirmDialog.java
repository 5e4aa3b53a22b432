/*
 * Shows a confirmation dialog for one book: it loads the book's cover, wires the cancel and
 * confirm taps to DialogClickListener3, themes its views and closes itself when the device
 * configuration changes. createView fills the binding field and applyTheme reads it, so applyTheme
 * must run after createView or it throws UninitializedPropertyAccessException. The
 * ReadingDeskViewModel is reached through a lazy property, and its only use here is the book cover
 * repository.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import ir.zennetro.mybook.databinding.DialogDeskDeleteConfirmBinding;
import ir.zennetro.mybook.databinding.LayoutDeskDialogButtonsBinding;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeskDeleteConfirmDialog extends BaseDialogFragment2 {
    /**
     * Null until createView inflates the layout; each later read checks it and throws rather than
     * using null.
     */
    public DialogDeskDeleteConfirmBinding binding;
    public final BookWrapper book;
    public final BookActionsCallback bookActionsCallback;
    public BindingHelper themeSyncer;
    public final Lazy viewModelLazy;

    public DeskDeleteConfirmDialog(BookWrapper bookWrapper, BookActionsCallback bookActionsCallback) {
        Intrinsics.checkNotNullParameter(bookWrapper, "book");
        Intrinsics.checkNotNullParameter(bookActionsCallback, "bookActionsCallback");
        this.book = bookWrapper;
        this.bookActionsCallback = bookActionsCallback;
        // What the dialog's Hilt injection provided (the graph makes one theme syncer per injection).
        this.themeSyncer = new BindingHelper(0);
        // No ViewModel is built yet; the first getValue call, made in createView when the cover is
        // resolved, obtains it through the given owner, extras and factory producers.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReadingDeskViewModel.class), new FragmentLambda(this, 14), new FragmentExtrasProducer(this, 4), new ViewModelFactoryProvider(this));
    }

    @Override
    public final View createView() {
        DialogDeskDeleteConfirmBinding inflatedBinding = DialogDeskDeleteConfirmBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        BookWrapper bookWrapper = this.book;
        // For audio books the cover view is put in placeholder mode, with the book's right-to-left
        // flag, before any cover URI is set; other books skip this call.
        if (bookWrapper.isAudioBook()) {
            DialogDeskDeleteConfirmBinding audioBinding = this.binding;
            if (audioBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            audioBinding.imgDeskDialogBookCover.setPlaceholderMode(true, bookWrapper.isRtl());
        }
        DialogDeskDeleteConfirmBinding coverBinding = this.binding;
        if (coverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BookCoverImageView bookCoverImageView = coverBinding.imgDeskDialogBookCover;
        BookCoverRepository bookCoverCache = ((ReadingDeskViewModel) this.viewModelLazy.getValue()).bookCoverRepository;
        boolean audioBook = bookWrapper.isAudioBook();
        // The URI shown comes from the repository, looked up with the book id, the book's stored
        // cover URI and the audio flag, not from the book directly.
        bookCoverImageView.setCoverUri(bookCoverCache.getCoverUri(bookWrapper.getId(), bookWrapper.getCoverUri(), audioBook), false, bookWrapper.isRtl());
        DialogDeskDeleteConfirmBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons share one listener class and the int argument tells them apart: 0 here for
        // cancel, 1 below for confirm.
        cancelBinding.layoutDeskDialogButtons.txtCancelDeskDialog.setOnClickListener(new DialogClickListener3(this, 0));
        DialogDeskDeleteConfirmBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        confirmBinding.layoutDeskDialogButtons.txtConfirmDeskDialog.setOnClickListener(new DialogClickListener3(this, 1));
        DialogDeskDeleteConfirmBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Rotation or any other configuration change closes the dialog instead of rebuilding it;
        // the state-loss variant avoids an IllegalStateException when the state has already been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public final void applyTheme(ThemeColors themeColors) {
        // Set in the constructor, so this check only fires if the public field was later set to
        // null.
        BindingHelper bindingHelper = this.themeSyncer;
        if (bindingHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("themeSyncer");
            throw null;
        }
        DialogDeskDeleteConfirmBinding dialogDeskDeleteConfirmBinding = this.binding;
        if (dialogDeskDeleteConfirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Binding must come first: every color below reads the binding, theme and themed context
        // back from the helper.
        bindingHelper.bind(dialogDeskDeleteConfirmBinding, requireActivity);
        ViewUtils.applyTextColor(bindingHelper.getTheme().getThemeSize101(bindingHelper.getThemeContext()), new TextView[]{((DialogDeskDeleteConfirmBinding) bindingHelper.getBinding()).txtDialogTitle});
        LayoutDeskDialogButtonsBinding layoutDeskDialogButtonsBinding = ((DialogDeskDeleteConfirmBinding) bindingHelper.getBinding()).layoutDeskDialogButtons;
        // The subtitle and the cancel label share one theme color, while the title and the confirm
        // label each get their own.
        ViewUtils.applyTextColor(bindingHelper.getTheme().getThemeSize73(bindingHelper.getThemeContext()), new TextView[]{((DialogDeskDeleteConfirmBinding) bindingHelper.getBinding()).txtDialogSubtitle, layoutDeskDialogButtonsBinding.txtCancelDeskDialog});
        ViewUtils.applyTextColor(bindingHelper.getTheme().getThemeSize80(bindingHelper.getThemeContext()), new TextView[]{layoutDeskDialogButtonsBinding.txtConfirmDeskDialog});
        ((DialogDeskDeleteConfirmBinding) bindingHelper.getBinding()).clDeskBookDialogContainer.setBackground(bindingHelper.getTheme().getThemeIcon54(bindingHelper.getThemeContext()));
        LayoutDeskDialogButtonsBinding dividerButtonsBinding = ((DialogDeskDeleteConfirmBinding) bindingHelper.getBinding()).layoutDeskDialogButtons;
        // The separator and the bottom line take the same theme drawable, fetched separately for
        // each view.
        dividerButtonsBinding.vSeprator.setBackground(bindingHelper.getTheme().getThemeIcon75(bindingHelper.getThemeContext()));
        dividerButtonsBinding.vReadingDeskDialogLineBottom.setBackground(bindingHelper.getTheme().getThemeIcon75(bindingHelper.getThemeContext()));
    }
}
