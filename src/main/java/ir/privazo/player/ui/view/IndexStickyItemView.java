/*
 * Shows the player index's sticky row for one book file: its title, mm:ss duration, size in MB,
 * download state and play, pause or loading icons. Each attach inflates a fresh row, fills it
 * through bindBookInfo, attaches click listeners, starts observing the player state LiveData and
 * applies theme colors. bindBookInfo builds an AudioDownloadController for the current file and
 * registers it with the fragment's view model, and updateDownloadIcons reads that controller's
 * state to pick which icons to show. parentFragment and bookFile must be assigned before the view
 * is attached, because attaching reads both and throws if either is unset.
 */
package ir.privazo.player.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.download.state.concrete.DownloadFinishedState;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;
import ir.privazo.player.ui.fragments.index.PlayerIndexFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AudioDownloadController;
import unnamed.AudioPlayerBaseSubclass;
import unnamed.DownloadActionsListener;
import unnamed.DownloadProgressBinding;
import unnamed.IndexItemClickListener;
import unnamed.ListCopier;
import unnamed.MultiActionLambda;
import unnamed.NotDownloadedState;
import unnamed.LiveDataObserver2;
import unnamed.PlayerStateController;
import unnamed.PlayerActionsListener;
import unnamed.PlayerIndexHelpersKt;
import unnamed.IndexStickyItemBinding;
import unnamed.StorageUtils;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import ir.zennetro.mybook.R;

/**
 * Receives player callbacks through PlayerActionsListener and download callbacks through
 * DownloadActionsListener, and turns each into icon updates or into calls on the parent fragment.
 */
public final class IndexStickyItemView extends FrameLayout implements PlayerActionsListener, DownloadActionsListener {
    public static final int DEFAULT_STATE = 0;

    /**
     * Null until the first onAttachedToWindow. Every method that reads it throws
     * UninitializedPropertyAccessException before then, so callbacks must not arrive before the
     * view is attached.
     */
    public IndexStickyItemBinding binding;
    /**
     * Created by bindBookInfo. The previous instance is removed from the view model's download
     * listeners before a new one is added, so repeated binds leave one registration from this row.
     */
    public AudioDownloadController dlStateSwitcher;
    /**
     * Set by the caller before attach. onPlayerSkippedNextActions replaces it with the service's
     * active file before rebinding.
     */
    public BookFile bookFile;
    /**
     * Supplies the view model, the player service through its parent activity, and the lifecycle
     * owner for the state observation, so it is needed by almost every method.
     */
    public PlayerIndexFragment parentFragment;
    /** The player state observation made in onAttachedToWindow; ended in onDetachedFromWindow. */
    public LiveData stateLiveData;
    /**
     * Non-null exactly while the observation is registered. Clearing it in onDetachedFromWindow
     * makes a second detach a no-op.
     */
    public LiveDataObserver2 stateObserver;

    public IndexStickyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * None of the constructors inflate anything. The row is built on attach, so a constructed but
     * unattached view has no binding.
     */
    @Inject
    public IndexStickyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndexStickyItemView(Context context) {
        super(context);
    }

    /**
     * Returns a new square params object on each call: 24dp with no top margin on tablets, or 22dp
     * with an 8dp top margin otherwise. The tablet flag is read twice, once for the size and once
     * for the margin.
     */
    private final ConstraintLayout.LayoutParams getPlayPauseParams() {
        int iconSize;
        if (this.getContext().getResources().getBoolean(R.bool.player_control_is_tablet)) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            iconSize = ListCopier.dpToPx(24, context);
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            iconSize = ListCopier.dpToPx(22, context);
        }

        int marginTop;
        if (this.getContext().getResources().getBoolean(R.bool.player_control_is_tablet)) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            marginTop = ListCopier.dpToPx(0, context);
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            marginTop = ListCopier.dpToPx(8, context);
        }

        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(iconSize, iconSize);
        // Constraining both top and bottom to the parent centres the icon vertically, and the top
        // margin set below then shifts it down on phones.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The left edge is tied to a sibling view by its fixed id, not to the parent.
        params.leftToLeft = 2131364545;
        params.setMargins(0, marginTop, 0, 0);

        return params;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden row takes no space in its parent. The method throws
     * if it is called before attach.
     */
    public final void setContainerVisible(boolean visible) {
        if (visible) {
            IndexStickyItemBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.root.setVisibility(View.VISIBLE);
        } else {
            IndexStickyItemBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.root.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the player service which position the given book's current file has. It requires
     * parentFragment, because the service is reached through the fragment's activity.
     */
    public final int getFileIndex(BookWrapper book) {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        AudioPlayerService service = fragment.getParentActivity().getPlayerService();
        return service.getCurrentFileIndex(book);
    }

    /**
     * The controller's state is queried separately for each test, in three cases. An
     * AudioPlayerBaseSubclass state shows the progress spinner in place of the download icon. A
     * finished or not-downloaded state shows the icon with its matching image and resets progress.
     * Any other state shows the icon with its previous image.
     */
    public final void updateDownloadIcons() {
        AudioDownloadController controller =
                this.dlStateSwitcher;

        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
            throw null;
        }

        // Only this state type starts the spinner and shows the progress container. Every other
        // state hides the container.
        if (controller.createDownloadState() instanceof AudioPlayerBaseSubclass) {

            AudioDownloadController controller2 =
                    this.dlStateSwitcher;
            if (controller2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                throw null;
            }
            controller2.startSpinner();

            IndexStickyItemBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.layIndexRowDownloadProgress.progressContainer
                    .setVisibility(View.VISIBLE);

            IndexStickyItemBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.imgIndexRowDownload.setVisibility(View.GONE);

        } else {

            IndexStickyItemBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.imgIndexRowDownload.setVisibility(View.VISIBLE);

            IndexStickyItemBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.layIndexRowDownloadProgress.progressContainer
                    .setVisibility(View.GONE);

            AudioDownloadController controller3 =
                    this.dlStateSwitcher;
            if (controller3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                throw null;
            }

            if (controller3.createDownloadState() instanceof DownloadFinishedState) {
                IndexStickyItemBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.imgIndexRowDownload.setImageResource(2131231455);
            } else {
                AudioDownloadController controller3b =
                        this.dlStateSwitcher;

                if (controller3b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                    throw null;
                }

                // States that are neither finished nor not-downloaded fall through here and keep
                // whatever image the icon already had.
                if (controller3b.createDownloadState() instanceof NotDownloadedState) {
                    IndexStickyItemBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.imgIndexRowDownload.setImageResource(2131231612);
                }
            }

            AudioDownloadController controller4 =
                    this.dlStateSwitcher;
            if (controller4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
                throw null;
            }
            // Progress is reset whenever the spinner branch is not taken, so a stopped or finished
            // download leaves no partial bar.
            controller4.resetProgress();
        }
    }

    /**
     * Does nothing when the fragment has no book wrapper, which leaves the texts and the old
     * controller as they were. Otherwise it fills the texts from bookFile, swaps in a new download
     * controller for that file and refreshes the icons.
     */
    public final void bindBookInfo() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }

        BookWrapper book = PlayerIndexHelpersKt.getWrapper(fragment);
        if (book == null) {
            return;
        }

        IndexStickyItemBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BookFile bf0 = this.bookFile;
        if (bf0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookFile");
            throw null;
        }

        String title = bf0.getTitle();
        binding1.txtIndexRowTitle.setText(title);

        IndexStickyItemBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BookFile bf1 = this.bookFile;
        if (bf1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookFile");
            throw null;
        }

        // duration shown as mm:ss
        long duration = bf1.getDuration();
        // The duration is in milliseconds. For example, 125000 gives 2 minutes and 125 % 60 = 5
        // seconds, shown as "02:05". Minutes are not capped at 59, so 3725000 shows as "62:05".
        long minutes = duration / 60000L;
        long seconds = (duration / 1000L) % 60L;
        // Digits are localized after formatting, so the zero padding from %02d is applied first.
        String formatted = StorageUtils.localizeDigits(String.format("%02d:%02d", new Object[]{minutes, seconds}));
        binding2.txtIndexRowDuration.setText(formatted);

        IndexStickyItemBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BookFile bf2 = this.bookFile;
        if (bf2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookFile");
            throw null;
        }

        // The size is divided by 1024 twice. For example, 5242880 gives 5.0, shown as "5.0 MB"
        // with one decimal.
        double sizeMb = bf2.getSize() / 1024 / 1024.0;
        String sizeStr = String.format("%.1f MB", new Object[]{sizeMb});
        binding3.txtIndexRowSize.setText(sizeStr);

        // The old controller is unregistered first, so the view model stops notifying a controller
        // bound to a previous file.
        if (this.dlStateSwitcher != null) {
            fragment.getViewModel().removeDownloadListener(this.dlStateSwitcher);
        }

        AudioPlayerFragmentViewModel vm = fragment.getViewModel();
        IndexStickyItemBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CircularProgressBar progressBar =
                binding4.layIndexRowDownloadProgress.progressBar;

        BookFile bf3 = this.bookFile;
        if (bf3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookFile");
            throw null;
        }

        // The new controller gets this view as its listener, so its download events come back
        // through the DownloadActionsListener methods below.
        AudioDownloadController switcher =
                new AudioDownloadController(vm, this, progressBar, bf3, book);

        this.dlStateSwitcher = switcher;
        AudioPlayerFragmentViewModel vm2 = fragment.getViewModel();

        if (switcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlStateSwitcher");
            throw null;
        }

        vm2.addDownloadListener(switcher);
        // Refreshes the icons straight away from the new controller's state, without waiting for a
        // download event.
        this.updateDownloadIcons();
    }

    /**
     * Runs on every attach. It inflates a new row, replaces any earlier one, binds data, attaches
     * listeners, starts the state observation and applies the theme. parentFragment and bookFile
     * must already be set.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflated without a parent and then added by hand, so the old root can be removed first.
        IndexStickyItemBinding b = IndexStickyItemBinding.inflate(inflater, null);
        // A re-attach replaces the row inflated at the previous attach.
        if (this.binding != null) {
            this.removeView(this.binding.root);
        }
        this.binding = b;
        this.addView(b.root);

        // In the sticky row the play/pause icon is shown, while the number and divider are
        // INVISIBLE and still keep their space.
        b.imgIndexRowPlayPause.setVisibility(View.VISIBLE);
        b.txtIndexRowNumber.setVisibility(View.INVISIBLE);
        b.viewIndexRowDivider.setVisibility(View.INVISIBLE);

        b.txtIndexRowTitle.setSelected(true);

        if (this.getContext().getResources().getBoolean(R.bool.player_control_is_tablet) == false) {
            Context ctx = this.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

            // 8dp converted to pixels
            int elevation = (int) (8 * ctx.getResources().getDisplayMetrics().density + 0.5f);
            b.root.setPadding(0, 0, 0, elevation);
        }

        // getPlayPauseParams is called once per view, so the loading wheel and the play/pause icon
        // each get their own params object.
        b.prgIndexRowLoading.setLayoutParams(getPlayPauseParams());
        b.imgIndexRowPlayPause.setLayoutParams(getPlayPauseParams());
        // Must run after this.binding is assigned above, because bindBookInfo reads the field
        // rather than the local.
        this.bindBookInfo();

        // Both clicks go to the same listener class, told apart by the integer passed as the
        // second argument.
        b.root.setOnClickListener(new IndexItemClickListener(this, 0));
        b.frmIndexRowDownload.setOnClickListener(new IndexItemClickListener(this, 1));

        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }

        PlayerStateController controller = fragment.getParentActivity()
                .getPlayerService().getStateSwitcher();
        // If the service has no state controller or no LiveData, nothing is observed,
        // stateObserver stays null and detach skips the removal.
        if (controller != null) {
            LiveData state = controller.getStateLiveData();
            if (state != null) {
                MultiActionLambda onState = new MultiActionLambda(this, 3);
                // The fragment is the lifecycle owner, but onDetachedFromWindow removes the
                // observer, so a detached or replaced row gets no more state updates.
                this.stateLiveData = state;
                this.stateObserver = new LiveDataObserver2(8, onState);
                state.observe(fragment, this.stateObserver);
            }
        }

        // Theme colors are applied after every inflate, because a new binding starts with the
        // layout's default colors.
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");

        IndexStickyItemBinding bb = this.binding;
        if (bb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int colorBackground = theme.getBackgroundColor(this.getContext());
        bb.root.setBackgroundColor(colorBackground);

        int colorLine = theme.getDividerColor(this.getContext());
        bb.viewIndexRowDivider.setBackgroundColor(colorLine);

        int colorProgress = theme.getPrimaryColor(this.getContext());
        bb.prgIndexRowLoading.setBarColor(colorProgress);

        // The title uses the same primary color as the loading bar.
        int titleTextColor = theme.getPrimaryColor(this.getContext());
        ListCopier.setTextColor(titleTextColor, bb.txtIndexRowTitle);

        int iconColor = theme.getIconColor(this.getContext());
        ListCopier.setImageTint(iconColor, bb.imgIndexRowPlayPause);

        int secondaryTextColor = theme.getSecondaryColor(this.getContext());
        ListCopier.setTextColor(secondaryTextColor,
                bb.txtIndexRowDuration, bb.txtIndexRowSize);

        int secondaryIconColor = theme.getSecondaryColor(this.getContext());
        ListCopier.setImageTint(secondaryIconColor,
                bb.imgIndexRowDetails, bb.imgIndexRowDownload);

        // The selectable background comes from the theme using the root's context and goes on the
        // download frame, which is the second clickable area.
        Drawable bg = theme.getSelectableBackground(bb.root.getContext());
        bb.frmIndexRowDownload.setBackground(bg);
    }

    /**
     * Only the state observer is removed. The binding is kept, and the download controller stays
     * registered with the view model until the next bindBookInfo replaces it.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.stateObserver != null) {
            this.stateLiveData.removeObserver(this.stateObserver);
            this.stateObserver = null;
        }
    }

    /**
     * Does nothing when the service has no active book. Otherwise it refreshes the icons, reports
     * the active file's id to the fragment, and then tells the state controller (onDownloadChanged) if one
     * exists.
     */
    @Override
    public void onFinishDownloadActions() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }

        AudioPlayerService service = fragment.getParentActivity().getPlayerService();
        BookWrapper book = service.getActiveBook();
        if (book == null) {
            return;
        }

        this.updateDownloadIcons();

        PlayerIndexFragment fragment2 = this.parentFragment;
        if (fragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }

        BookFile bookFile = service.getActiveBookFile(book);
        // The fragment gets the id of the service's active file, not of this.bookFile, so the two
        // must match for the right row to update.
        fragment2.onDownloadFinish(bookFile.getId());

        PlayerStateController controller = service.getStateSwitcher();
        if (controller != null) {
            controller.onDownloadChanged();
        }
    }

    /**
     * Buffering, loading and restart all make the same call: the play/pause icon and the loading
     * wheel are passed to the fragment with true.
     */
    @Override
    public void onPlayerBufferingActions() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        IndexStickyItemBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView playPause = b.imgIndexRowPlayPause;
        Intrinsics.checkNotNullExpressionValue(playPause, "imgIndexRowPlayPause");
        LProgressWheel loading = b.prgIndexRowLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "prgIndexRowLoading");
        fragment.displayLoading(playPause, loading, true);
    }

    /**
     * Same call as buffering, with true.
     */
    @Override
    public void onPlayerLoadingActions() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        IndexStickyItemBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView playPause = b.imgIndexRowPlayPause;
        Intrinsics.checkNotNullExpressionValue(playPause, "imgIndexRowPlayPause");
        LProgressWheel loading = b.prgIndexRowLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "prgIndexRowLoading");
        fragment.displayLoading(playPause, loading, true);
    }

    /**
     * Same call as buffering, with true.
     */
    @Override
    public void onPlayerRestartedActions() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        IndexStickyItemBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView playPause = b.imgIndexRowPlayPause;
        Intrinsics.checkNotNullExpressionValue(playPause, "imgIndexRowPlayPause");
        LProgressWheel loading = b.prgIndexRowLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "prgIndexRowLoading");
        fragment.displayLoading(playPause, loading, true);
    }

    /**
     * Stops early when there is no wrapper. Otherwise it moves the fragment's selection to the
     * service's current file index, updates the remaining time and then rebinds this row to the
     * newly active file.
     */
    @Override
    public void onPlayerSkippedNextActions() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        BookWrapper book = PlayerIndexHelpersKt.getWrapper(fragment);
        if (book == null) {
            return;
        }
        int index = this.getFileIndex(book);
        fragment.setSelectedItemFile(index);
        fragment.updateTotalRemainingTime();
        AudioPlayerService service = fragment.getParentActivity().getPlayerService();
        BookFile bookFile = service.getActiveBookFile(book);
        // Throws if the service returns no active file, before bookFile is replaced, so the row
        // keeps its previous file in that case.
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");
        this.bookFile = bookFile;
        this.bindBookInfo();
    }

    /**
     * Passes false to end the loading display, then hands two fixed drawable ids and the
     * play/pause image to the fragment to choose the icon.
     */
    @Override
    public void onPlayerStoppedActions() {
        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        IndexStickyItemBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatImageView playPause = b.imgIndexRowPlayPause;
        Intrinsics.checkNotNullExpressionValue(playPause, "imgIndexRowPlayPause");
        LProgressWheel loading = b.prgIndexRowLoading;
        Intrinsics.checkNotNullExpressionValue(loading, "prgIndexRowLoading");
        fragment.displayLoading(playPause, loading, false);
        PlayerIndexFragment fragment2 = this.parentFragment;
        if (fragment2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }
        IndexStickyItemBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragment2.togglePlayingStateIcon(
                Integer.valueOf(2131231621),
                Integer.valueOf(2131231644),
                b2.imgIndexRowPlayPause
        );
    }

    /**
     * bindBookInfo also refreshes the icons and replaces the download controller after a removal.
     * The state controller is told (onDownloadChanged) only if the service has one.
     */
    @Override
    public void onRemoveDownloadActions() {
        // The icons are refreshed first with the old controller, and bindBookInfo then refreshes
        // them again with the replacement.
        this.updateDownloadIcons();
        this.bindBookInfo();

        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }

        PlayerStateController controller = fragment.getParentActivity()
                .getPlayerService().getStateSwitcher();
        if (controller != null) {
            controller.onDownloadChanged();
        }
    }

    @Override
    public void onStartDownloadActions() {
        // The icons are refreshed from the controller's current state. The wrapper lookup below
        // changes nothing in this view.
        this.updateDownloadIcons();

        PlayerIndexFragment fragment = this.parentFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentFragment");
            throw null;
        }

        BookWrapper book = PlayerIndexHelpersKt.getWrapper(fragment);
        if (book != null) {
            book.getTitle();
        }
    }

    /**
     * Stopping a download only refreshes the icons and does not tell the state controller.
     */
    @Override
    public void onStopDownloadedActions() {
        this.updateDownloadIcons();
    }
}
