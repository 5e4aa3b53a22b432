/*
 * Custom FrameLayout that draws one audio-file row in the player index. On attach it inflates a
 * SearchLayoutBinding, fills in title, duration and size from bookFile, applies the current theme,
 * and keeps a download icon or progress panel in step with a DownloadStateSwitcher. Callers must
 * set fragment and bookFile, and the fragment's activity must hold an audioService, before the
 * view is attached; otherwise the require helpers or null checks throw. Playback callbacks swap a
 * loading wheel in for the play/pause icon, and download callbacks re-run updateDownloadIcon. Each
 * bindBookInfo replaces the switcher and unregisters the previous one from the fragment's view
 * model first.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRowView extends FrameLayout implements ReaderActionListener, DownloadCallback2 {
    public static final int NO_ID = 0;
    /**
     * Created by bindBookInfo and null until the first bind that finds an active book; until then,
     * updateDownloadIcon throws through requireSwitcher.
     */
    public DownloadStateSwitcher dlStateSwitcher;
    /**
     * Must be assigned before attach, because almost every callback reads its activity and
     * audioService.
     */
    public PlayerIndexFragment fragment;
    /**
     * The file this row shows; onRefresh replaces it with the service's current file.
     */
    public BookFile bookFile;
    /**
     * Inflated again on every attach and null before the first one.
     */
    public SearchLayoutBinding binding;

    /**
     * Unlike the other two constructors, this one does not null-check its arguments.
     */
    public AudioRowView(Context context) {
        super(context);
    }

    public AudioRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public AudioRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    /**
     * Each require helper returns its field or throws the uninitialized-property exception with
     * the given name. The trailing throw null only marks the path as ending, since the call before
     * it already throws.
     */
    private SearchLayoutBinding requireBinding() {
        SearchLayoutBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    private PlayerIndexFragment requireFragment() {
        PlayerIndexFragment current = fragment;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        return current;
    }

    private DownloadStateSwitcher requireSwitcher() {
        DownloadStateSwitcher current = dlStateSwitcher;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
            throw null;
        }
        return current;
    }

    private BookFile requireBookFile() {
        BookFile current = bookFile;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookFile");
            throw null;
        }
        return current;
    }

    /**
     * Builds square params for the loading wheel and the play/pause icon. When the boolean
     * resource is true the size is 24dp with a 0dp top margin; otherwise it is 22dp with an 8dp
     * top margin. Top and bottom are tied to the parent (0), and left is tied to a fixed view id.
     */
    private ConstraintLayout.LayoutParams getPlayPauseParams() {
        ConstraintLayout.LayoutParams layoutParams;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int size;
        if (context.getResources().getBoolean(2131034122)) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            size = ViewUtils.dpToPx(24, context2);
        } else {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            size = ViewUtils.dpToPx(22, context2);
        }
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        int margin;
        if (context1.getResources().getBoolean(2131034122)) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            margin = ViewUtils.dpToPx(0, context2);
        } else {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            margin = ViewUtils.dpToPx(8, context2);
        }
        layoutParams = new ConstraintLayout.LayoutParams(size, size);
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        layoutParams.leftToLeft = 2131364276;
        layoutParams.setMargins(0, margin, 0, 0);
        return layoutParams;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A re-attach replaces the row inflated at the previous attach.
        if (binding != null) {
            removeView(binding.layout);
        }
        // The row is inflated with no parent and then added by hand, so this FrameLayout is always
        // its only container.
        binding = SearchLayoutBinding.inflate(inflater, null);
        addView(binding.layout);

        ((AppCompatImageView) requireBinding().secondImage).setVisibility(VISIBLE);
        ((AppCompatTextView) requireBinding().subtitle).setVisibility(INVISIBLE);
        requireBinding().list.setVisibility(INVISIBLE);
        ((AppCompatTextView) requireBinding().footer).setSelected(true);

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The 8dp bottom padding is applied only when the boolean resource is false; when it is
        // true, the inflated padding stays.
        if (!context.getResources().getBoolean(2131034122)) {
            SearchLayoutBinding current = requireBinding();
            int padding;
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            padding = ViewUtils.dpToPx(8, context2);
            current.layout.setPadding(0, 0, 0, padding);
        }
        ((LProgressWheel) requireBinding().progress).setLayoutParams(getPlayPauseParams());
        ((AppCompatImageView) requireBinding().secondImage).setLayoutParams(getPlayPauseParams());

        // Binding here needs fragment, its activity's audioService and bookFile to be set already,
        // and it also creates the first download switcher.
        bindBookInfo();

        // Click listeners
        requireBinding().layout.setOnClickListener(new AudioRowClickListener(this, 0));
        ((FrameLayout) requireBinding().container).setOnClickListener(new AudioRowClickListener(this, 1));

        // The observer is bound to the fragment's lifecycle, so LiveData drops it when the
        // fragment is destroyed. A missing controller or LiveData only skips observing, but a null
        // activity or service throws.
        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        AudioPlayerService audioService = activity.audioService;
        Intrinsics.checkNotNull(audioService);
        PlaybackStateManager playbackController = audioService.playbackController;
        if (playbackController != null) {
            LiveData stateLiveData = playbackController.stateLiveData;
            if (stateLiveData != null) {
                AudioRowObserver observer = new AudioRowObserver(this, 0);
                stateLiveData.observe(parentFragment, new LiveDataCallback(14, observer));
            }
        }

        // Theme
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        requireBinding().layout.setBackgroundColor(theme.getBackgroundColor(getContext()));
        requireBinding().list.setBackgroundColor(theme.getDividerColor(getContext()));
        ((LProgressWheel) requireBinding().progress).setBarColor(theme.getAccentColor(getContext()));
        int color;
        color = theme.getAccentColor(getContext());
        TextView[] texts = { (AppCompatTextView) requireBinding().footer };
        ViewUtils.setTextColors(color, texts);
        color = theme.getIconColor(getContext());
        ImageView[] imgs = { (AppCompatImageView) requireBinding().secondImage };
        ViewUtils.setImageColors(color, imgs);
        color = theme.getSecondaryColor(getContext());
        SearchLayoutBinding infoBinding = requireBinding();
        TextView[] opts = { (AppCompatTextView) infoBinding.title, (AppCompatTextView) infoBinding.label };
        ViewUtils.setTextColors(color, opts);
        color = theme.getSecondaryColor(getContext());
        SearchLayoutBinding iconBinding = requireBinding();
        ImageView[] icons = { (AppCompatImageView) iconBinding.thirdImage, (AppCompatImageView) iconBinding.firstImage };
        ViewUtils.setImageColors(color, icons);
        SearchLayoutBinding containerBinding = requireBinding();
        ((FrameLayout) containerBinding.container).setBackground(theme.getSelectableBackground(containerBinding.layout.getContext()));
    }

    @Override
    public void onBack() {
        requireFragment();
        AppCompatImageView image = (AppCompatImageView) requireBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(image, "imgIndexRowPlayPause");
        LProgressWheel progress = (LProgressWheel) requireBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "prgIndexRowLoading");
        PlayerIndexFragment.setLoadingState(image, progress, true);
    }

    @Override
    public void onLoading() {
        requireFragment();
        AppCompatImageView image = (AppCompatImageView) requireBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(image, "imgIndexRowPlayPause");
        LProgressWheel progress = (LProgressWheel) requireBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "prgIndexRowLoading");
        PlayerIndexFragment.setLoadingState(image, progress, true);
    }

    @Override
    public void onBuffering() {
        requireFragment();
        AppCompatImageView image = (AppCompatImageView) requireBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(image, "imgIndexRowPlayPause");
        LProgressWheel progress = (LProgressWheel) requireBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "prgIndexRowLoading");
        PlayerIndexFragment.setLoadingState(image, progress, true);
    }

    @Override
    public void onBookChanged() {
        updateDownloadIcon();

        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        AudioPlayerService audioService = activity.audioService;
        Intrinsics.checkNotNull(audioService);
        BookWrapper activeBook = audioService.activeBook;
        if (activeBook != null) {
            activeBook.getTitle();
        }
    }

    @Override
    public void onTrackChanged() {
        updateDownloadIcon();
        bindBookInfo();

        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        AudioPlayerService audioService = activity.audioService;
        Intrinsics.checkNotNull(audioService);
        PlaybackStateManager playbackController = audioService.playbackController;
        if (playbackController != null) {
            playbackController.pause();
        }
    }

    @Override
    public void onDismiss() {
        PlayerIndexFragment parentFragment = requireFragment();
        AppCompatImageView image = (AppCompatImageView) requireBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(image, "imgIndexRowPlayPause");
        LProgressWheel progress = (LProgressWheel) requireBinding().progress;
        Intrinsics.checkNotNullExpressionValue(progress, "prgIndexRowLoading");
        PlayerIndexFragment.setLoadingState(image, progress, false);

        Integer playIcon = 2131231484;
        Integer pauseIcon = 2131231505;
        ImageView[] views = new ImageView[1];
        views[0] = (AppCompatImageView) requireBinding().secondImage;
        parentFragment.updateButtonImages(playIcon, pauseIcon, views);
    }

    @Override
    public void onDownloadUpdated() {
        updateDownloadIcon();
    }

    @Override
    public void onPlayPressed() {
        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        AudioPlayerService audioService = activity.audioService;
        Intrinsics.checkNotNull(audioService);
        BookWrapper activeBook = audioService.activeBook;
        if (activeBook != null) {
            updateDownloadIcon();
            parentFragment.highlightFile(audioService.getCurrentBookFile(activeBook).getId());
            PlaybackStateManager playbackController = audioService.playbackController;
            if (playbackController != null) {
                playbackController.pause();
            }
        }
    }

    @Override
    public void onRefresh() {
        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        AudioPlayerService audioService = activity.audioService;
        Intrinsics.checkNotNull(audioService);
        BookWrapper activeBook = audioService.activeBook;
        if (activeBook != null) {
            int index = findIndexOf(activeBook);
            PlayerIndexAdapter adapter = parentFragment.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.selectedIndex = index;
            parentFragment.notifyIndexChanged(index);
            parentFragment.updateRemainingTime();
            AudioPlayerActivity currentActivity = parentFragment.activity;
            Intrinsics.checkNotNull(currentActivity);
            AudioPlayerService service = currentActivity.audioService;
            Intrinsics.checkNotNull(service);
            bookFile = service.getCurrentBookFile(activeBook);
            bindBookInfo();
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row takes no layout space; calling this before the
     * first attach throws.
     */
    public final void setBindingVisible(boolean visible) {
        if (visible) {
            requireBinding().getRoot().setVisibility(VISIBLE);
        } else {
            requireBinding().getRoot().setVisibility(GONE);
        }
    }

    /**
     * Requires a non-null activity and service, then returns the static
     * AudioPlayerService.getCurrentFileIndex for the given book.
     */
    public final int findIndexOf(BookWrapper book) {
        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNull(activity.audioService);
        return AudioPlayerService.getCurrentFileIndex(book);
    }

    /**
     * Active downloads start the switcher's spinner and swap the download icon for the progress
     * panel. Otherwise the icon is shown with one drawable for pending and another for finished.
     * Any other state keeps the previous image, and the switcher's progress is reset.
     */
    public final void updateDownloadIcon() {
        if (requireSwitcher().createState() instanceof ActiveDownloadState) {
            requireSwitcher().startSpinner();
            DownloadPanelBinding panel = (DownloadPanelBinding) requireBinding().panel;
            int panelVariant = panel.variant;
            panel.root.setVisibility(VISIBLE);
            ((AppCompatImageView) requireBinding().firstImage).setVisibility(GONE);
        } else {
            ((AppCompatImageView) requireBinding().firstImage).setVisibility(VISIBLE);
            DownloadPanelBinding panel = (DownloadPanelBinding) requireBinding().panel;
            int panelVariant = panel.variant;
            panel.root.setVisibility(GONE);
            if (requireSwitcher().createState() instanceof PendingDownloadState) {
                ((AppCompatImageView) requireBinding().firstImage).setImageResource(2131231345);
            } else if (requireSwitcher().createState() instanceof FinishedDownloadState) {
                ((AppCompatImageView) requireBinding().firstImage).setImageResource(2131231475);
            }
            requireSwitcher().resetProgress();
        }
    }

    /**
     * Does nothing when the service has no active book: texts and dlStateSwitcher keep their
     * earlier values.
     */
    public final void bindBookInfo() {
        PlayerIndexFragment parentFragment = requireFragment();
        AudioPlayerActivity activity = parentFragment.activity;
        Intrinsics.checkNotNull(activity);
        AudioPlayerService audioService = activity.audioService;
        Intrinsics.checkNotNull(audioService);
        BookWrapper book = audioService.activeBook;
        if (book != null) {
            ((AppCompatTextView) requireBinding().footer).setText(requireBookFile().getTitle());
            ((AppCompatTextView) requireBinding().title).setText(AppConstants.formatDuration(requireBookFile().getDuration()));
            ((AppCompatTextView) requireBinding().label).setText(AppConstants.formatSize(requireBookFile().getSize()));
            // The raw field is checked here instead of requireSwitcher, so the first bind does not
            // throw. Removing the old switcher before adding the new one keeps stale listeners
            // from piling up on the view model.
            if (dlStateSwitcher != null) {
                parentFragment.getViewModel().removeListener(requireSwitcher());
            }
            AudioPlayerFragmentViewModel viewModel = parentFragment.getViewModel();
            CircularProgressBar progressBar = ((DownloadPanelBinding) requireBinding().panel).progressBar;
            // The new switcher receives the panel's progress bar, this row as its callback, and
            // the current file and book.
            dlStateSwitcher = new DownloadStateSwitcher(viewModel, this, progressBar, requireBookFile(), book);
            parentFragment.getViewModel().addListener(requireSwitcher());
            updateDownloadIcon();
        }
    }
}
