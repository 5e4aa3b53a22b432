/*
 * Binds one audio book file to a list row, showing its title, formatted duration and formatted
 * size, and tracking its download progress through a DownloadProgressController. bindBook must run
 * first, because it sets item and dlStateSwitcher; every other callback reads them and throws an
 * uninitialized-property exception if they are missing. bindBook removes the previous controller
 * from the view model's listeners, then creates and registers a new one, so a recycled row stops
 * getting updates for its old file. The download callbacks all redraw the progress bar through
 * updateDownloadState with the current controller. Theme colors depend on whether the bound file
 * is playable.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerIndexRow extends AudioTrackViewHolder {

    /**
     * May be null; onRetryClicked then redraws the download state but asks for no retry.
     */
    public final BookActionListener bookActionListener;
    /**
     * Passed to every new DownloadProgressController that bindBook creates.
     */
    public final BookWrapper activeBook;
    public final AudioPlayerFragmentViewModel viewModel;
    public final SearchLayoutBinding binding;

    /**
     * May be null; bindBook then skips wiring the play/pause image and loading wheel, and onClick
     * does nothing for playable files.
     */
    public final ImageBindingView playbackListener;
    /**
     * Set only by bindBook; applyTheme, onClick and onRetryClicked all throw if it is still null.
     */
    public BookFile item;

    /**
     * Replaced on every bind; the old instance is unregistered from viewModel before the new one
     * is added.
     */
    public DownloadProgressController dlStateSwitcher;

    public AudioPlayerIndexRow(SearchLayoutBinding binding, AudioPlayerFragmentViewModel viewModel, ImageBindingView playbackListener, BookActionListener bookActionListener, BookWrapper activeBook) {
        super(binding, viewModel, playbackListener, bookActionListener, activeBook);
        // Only viewModel and activeBook are null-checked; binding and the two listeners are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activeBook, "activeBook");
        this.bookActionListener = bookActionListener;
        this.binding = binding;
        this.viewModel = viewModel;
        this.playbackListener = playbackListener;
        this.activeBook = activeBook;
    }

    /**
     * The download callbacks below do the same thing: they redraw the row from the controller's
     * current state.
     */
    @Override
    public final void refreshDownloadState() {
        DownloadProgressController downloadProgressController = this.dlStateSwitcher;
        if (downloadProgressController != null) {
            updateDownloadState(downloadProgressController);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDlStateSwitcher");
            throw null;
        }
    }

    @Override
    public final void onDownloadPaused() {
        DownloadProgressController downloadProgressController = this.dlStateSwitcher;
        if (downloadProgressController != null) {
            updateDownloadState(downloadProgressController);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDlStateSwitcher");
            throw null;
        }
    }

    @Override
    public final void onDownloadResumed() {
        DownloadProgressController downloadProgressController = this.dlStateSwitcher;
        if (downloadProgressController != null) {
            updateDownloadState(downloadProgressController);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDlStateSwitcher");
            throw null;
        }
    }

    @Override
    public final void bindBook(BookFile item) {
        this.item = item;
        // onClick clears this selection again when the bound file is not playable.
        this.binding.footer.setSelected(true);
        CircularProgressBar progressBar = ((ProgressPanelBinding) this.binding.panel).progressBar;
        BookFile currentItem = this.item;
        if (currentItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        // Unregistering first keeps the view model from notifying a controller that still points
        // at the previous file.
        if (this.dlStateSwitcher != null) {
            this.viewModel.removeListener(this.dlStateSwitcher);
        }
        // The controller gets the panel's progress bar and this row, so it can redraw the row when
        // the download changes.
        this.dlStateSwitcher = new DownloadProgressController(this.viewModel, this, progressBar, currentItem, this.activeBook);

        DownloadProgressController downloadProgressController = this.dlStateSwitcher;
        AudioPlayerFragmentViewModel audioPlayerFragmentViewModel = this.viewModel;
        // After registering, the play/pause image is made VISIBLE (0) and the subtitle INVISIBLE
        // (4), which keeps its layout space.
        audioPlayerFragmentViewModel.addListener(downloadProgressController);
        ((AppCompatImageView) this.binding.secondImage).setVisibility(0);
        ((AppCompatTextView) this.binding.subtitle).setVisibility(4);
        // Footer shows the title, the title view shows the formatted duration and the label shows
        // the formatted size; each nested null check only rethrows.
        TextView textView = (AppCompatTextView) this.binding.footer;
        BookFile bookFile = this.item;
        if (bookFile != null) {
            (textView).setText(bookFile.getTitle());
            TextView textView2 = (AppCompatTextView) this.binding.title;
            BookFile bookFile2 = this.item;
            if (bookFile2 != null) {
                (textView2).setText(AppConstants.formatDuration(bookFile2.getDuration()));
                TextView textView3 = (AppCompatTextView) this.binding.label;
                BookFile bookFile3 = this.item;
                if (bookFile3 != null) {
                    (textView3).setText(AppConstants.formatSize(bookFile3.getSize()));
                    DownloadProgressController downloadProgressController2 = this.dlStateSwitcher;
                    if (downloadProgressController2 != null) {
                        // Draws the progress bar from the new controller's state before the click
                        // handler is attached.
                        updateDownloadState(downloadProgressController2);
                        DownloadProgressController downloadProgressController3 = this.dlStateSwitcher;
                        // The container's click goes to a ClickHandler3 that holds the controller
                        // and this row.
                        if (downloadProgressController3 != null) {

                            ((FrameLayout) this.itemBinding.container).setOnClickListener(new ClickHandler3(15, downloadProgressController3, this));
                            // The theme is applied here, after item is set, because applyTheme
                            // throws without an item.
                            ThemeProvider themeProvider = ThemeManager.getCurrentTheme();
                            Intrinsics.checkNotNullExpressionValue(themeProvider, "getCurrentTheme(...)");
                            applyTheme(themeProvider);
                            // The play/pause image and loading wheel are handed to the playback
                            // listener only when one was given.
                            ImageBindingView imageBindingView = this.playbackListener;
                            if (imageBindingView != null) {
                                AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.secondImage;
                                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgIndexRowPlayPause");
                                LProgressWheel lProgressWheel = (LProgressWheel) this.binding.progress;
                                Intrinsics.checkNotNullExpressionValue(lProgressWheel, "prgIndexRowLoading");
                                imageBindingView.setImageWithProgress(appCompatImageView, lProgressWheel);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mDlStateSwitcher");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDlStateSwitcher");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mItem");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mItem");
        throw null;
    }

    /**
     * Applies theme colors: backgrounds always, accent colors only for playable files, secondary
     * colors for the remaining text and icons, then the container background drawable.
     */
    @Override
    public final void applyTheme(ThemeProvider themeProvider) {

        Context context = this.binding.layout.getContext();

        int themeSize51 = themeProvider.getThemeSize95(context);
        View layout = this.binding.layout;
        layout.setBackgroundColor(themeSize51);
        this.binding.list.setBackgroundColor(themeProvider.getThemeSize21(context));
        BookFile bookFile = this.item;
        if (bookFile != null) {
            // For a non-playable file, the progress wheel, footer text and play/pause tint are not
            // set here, so they keep whatever colors they had before.
            if (bookFile.isPlayable()) {
                ((LProgressWheel) this.binding.progress).setBarColor(themeProvider.getThemeSize101(context));
                ViewUtils.applyTextColor(themeProvider.getThemeSize101(context), (AppCompatTextView) this.binding.footer);
                ViewUtils.applyImageTint(themeProvider.getThemeSize80(context), (AppCompatImageView) this.binding.secondImage);
            }
            // Duration and size text share one theme color with the first and third icons' tint.
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.binding.title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.binding.label;
            ViewUtils.applyTextColor(themeProvider.getThemeSize73(context), appCompatTextView, appCompatTextView2);
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.thirdImage;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.binding.firstImage;
            ViewUtils.applyImageTint(themeProvider.getThemeSize73(context), appCompatImageView, appCompatImageView2);
            ((FrameLayout) this.binding.container).setBackground(themeProvider.getThemeIcon1(layout.getContext()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mItem");
        throw null;
    }

    /**
     * Redraws the download state first, then asks the listener to retry by the file's id; the
     * listener is cast to AudioBookActionHandler, so any other listener type fails with a
     * ClassCastException.
     */
    @Override
    public final void onRetryClicked() {
        DownloadProgressController downloadProgressController = this.dlStateSwitcher;
        if (downloadProgressController != null) {
            updateDownloadState(downloadProgressController);
            BookActionListener listener = this.bookActionListener;
            if (listener != null) {
                BookFile bookFile = this.item;
                if (bookFile != null) {
                    int id = bookFile.getId();
                    ((AudioBookActionHandler) listener).retryDownload(id);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mItem");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDlStateSwitcher");
        throw null;
    }

    /**
     * A playable file passes the play/pause image to the playback listener; any other file only
     * loses the footer's selected state.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        BookFile bookFile = this.item;
        if (bookFile != null) {
            if (bookFile.isPlayable()) {
                ImageBindingView imageBindingView = this.playbackListener;
                if (imageBindingView != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) this.binding.secondImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgIndexRowPlayPause");
                    imageBindingView.setImage(appCompatImageView);
                    return;
                }
                return;
            }
            this.binding.footer.setSelected(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mItem");
        throw null;
    }
}
