/*
 * Shows and drives the expanded playback screen for a sample audio book: cover with a sample
 * label, file title and number, a seek bar with position and remaining time, skip, speed and
 * auto-turn-off controls, and a purchase button. onCreateView builds only the root binding;
 * onViewCreated then inflates and binds the content layout by hand into _controlBinding, draws it
 * and calls initiateFragment, which wires listeners and fills the views from AudioPlayerService.
 * Player state callbacks from the base class, countdown ticks from the service and sliding panel
 * events keep the views current. Playback speed and the turn-off alarm live in one
 * shared-preferences store that the dialogs, the service and the display code all read and write.
 */
package ir.privazo.player.ui.fragments.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LiveData;
import androidx.media3.common.Player;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import ir.zennetro.mybook.R;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.purchase.AudioButtonView;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.bottomsheet.PlayerMoreBottomSheetFragment;
import ir.privazo.player.ui.dialogs.AutoTurnOffDialogFragment;
import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment;
import ir.privazo.repository.model.cover.BookCoverRepository;

import java.util.Arrays;

import com.google.android.material.transition.MaterialSharedAxis;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import javax.inject.Inject;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ActiveFileDurationUpdateAction;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEvents;
import unnamed.AnalyticsTracker;
import unnamed.AppLogger;
import unnamed.AppUtils3;
import unnamed.AutoTurnOffAlarmUpdater;
import unnamed.BookDetailsDelayedAction;
import unnamed.BuyButtonBinding;
import unnamed.CommonUtils;
import unnamed.PlayerControlButtonsBinding;
import unnamed.CoroutineUtils;
import unnamed.CountDownListener;
import unnamed.CoverBinding;
import unnamed.DelayedBlock;
import unnamed.DismissControlDialogFragment;
import unnamed.Disposable2;
import unnamed.FragmentResultCallback;
import unnamed.InfoLayoutBinding;
import unnamed.PlayerMoreClickListener;
import unnamed.LiveDataObserver2;
import unnamed.PanelStateMappings;
import unnamed.PlayerControlSampleBinding;
import unnamed.PlayerControlSampleCompanion;
import unnamed.PlayerControlThemeSync;
import unnamed.PlayerErrorType;
import unnamed.PlayerControlRootBinding;
import unnamed.PlayerStateController;
import unnamed.PlayerStatePreparing;
import unnamed.ReactionLambda;
import unnamed.ContainerBinding;
import unnamed.RepeatingTouchListener;
import unnamed.DelayedTaskScheduler;
import unnamed.ThemeManager;
import unnamed.SeekBarBadgeBinding;
import unnamed.SeekBarChangeListener;
import unnamed.SeekBarBinding;
import unnamed.SeekBarSyncAction;
import unnamed.SpeedDialogButtonsListener;
import unnamed.StorageUtils;
import unnamed.ThemeSyncer;
import unnamed.ThemeUtils;
import unnamed.ToolbarBinding;

/**
 * Implements PlayerMoreClickListener so the more bottom sheet can call back into
 * onBookDetailsClick, onGiftClick and onShareClick, and CountDownListener so the service's
 * countdown can call onCDTick and onCDFinish. showMoreDialog hands the fragment itself to the
 * sheet as a Serializable argument, which is why the view and service references below are
 * declared transient: Java serialization skips transient fields.
 */
@AndroidEntryPoint
public final class PlayerControlSampleFragment extends Hilt_PlayerControlSampleFragment implements PlayerMoreClickListener, CountDownListener {
    /**
     * Fragment-manager tag for the auto-turn-off dialog shown by showAutoTurnOffDialog.
     */
    private static final String AUTO_TURN_OFF_DIALOG_TAG = "AutoTurnOffContainer";
    /**
     * Duration in milliseconds given to each MaterialSharedAxis transition built for the driving
     * and index fragment switches. The Fade reenter transition for the index fragment does not use
     * it.
     */
    private static final long AXIS_TRANSITION_DURATION = 500;
    private static final String PLAY_BACK_SPEED_DIALOG_TAG = "PlaybackSpeedDialogTag";
    public static final String TAG = "PlayerControlSampleFragment";
    /**
     * Result key under which showAutoTurnOffDialog registers its listener on the dialog, so the
     * dialog must post its result with this same key.
     */
    public static final String TURN_OFF_DIALOG_LISTENER_KEY = "TurnOffDialogListenerKey";
    public static final PlayerControlSampleCompanion Companion = new PlayerControlSampleCompanion();
    /**
     * Holds the hand-built content binding. It stays null until inflateFragmentLayout binds it,
     * which needs an active book. getLayoutBinding throws while it is null, so only code guarded
     * by an active-book check, or syncTheme's own null check, can use the views.
     */
    private transient PlayerControlSampleBinding _controlBinding;
    /**
     * Set in onCreateView. Its container receives the content layout and the bottom panel, and
     * rebindFragmentLayout clears it before inflating again.
     */
    private transient PlayerControlRootBinding _rootBinding;
    /**
     * Cancelled through CommonUtils.cancelJob in onDestroy when it is non-null.
     */
    private transient Disposable2 filesRetrievedJob;
    /**
     * True once drawFragmentLayout has run and false again after onPause, so onResume redraws at
     * most once per pause instead of on every resume.
     */
    private boolean layoutFragmentDrawn;
    /**
     * The last sheet opened by showMoreDialog. onPlayerStoppedActions dismisses it if it is still
     * visible.
     */
    private transient PlayerMoreBottomSheetFragment moreBottomSheetFragment;
    /**
     * Set when the player pauses. onPlayerResumingActions reads it to decide whether the
     * end-of-section countdown text needs refreshing.
     */
    private boolean playerPaused;
    
    @Inject
    public transient PlayerControlThemeSync themeSync;
    /**
     * Runs SeekBarSyncAction 500 ms after each metadata refresh. onStop and onPlayerStoppedActions
     * stop it, so no seek bar sync is pending while the screen is stopped or playback has ended.
     */
    public final transient DelayedTaskScheduler syncSeekbarTimer = new DelayedTaskScheduler();

    public static final PlayerControlSampleFragment newInstance() {
        PlayerControlSampleFragment fragment = new PlayerControlSampleFragment();
        // An empty Bundle gives the fragment non-null arguments from the start. onCreate reads
        // them but takes nothing out of them.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Switches the auto-turn-off area between its idle label and the live countdown text; exactly
     * one of the two is visible after each call. The icon is tinted with the primary text colour
     * while an alarm is shown and with the secondary colour otherwise, so the tint matches the
     * text beside it.
     */
    private final void displayAlarmText(boolean display) {
        if (display) {
            getLayoutBinding().controls.autoTurnOffLabel.setVisibility(View.GONE);
            getLayoutBinding().controls.countDownText.setVisibility(View.VISIBLE);

            int color = getAppTheme().getPrimaryTextColor(getParentActivity());
            
            // A one-element array keeps the same loop shape as the theme code; the null check
            // skips the icon if the binding holds none.
            ImageView[] views = new ImageView[]{
                getLayoutBinding().controls.autoTurnOffIcon
            };
            
            for (ImageView view : views) {
                if (view != null) {
                    view.setColorFilter(color);
                }
            }
        } else {
            getLayoutBinding().controls.countDownText.setVisibility(View.GONE);
            getLayoutBinding().controls.autoTurnOffLabel.setVisibility(View.VISIBLE);

            int color = getAppTheme().getSecondaryTextColor(getParentActivity());
            ImageView[] views = new ImageView[]{
                getLayoutBinding().controls.autoTurnOffIcon
            };
            
            for (ImageView view : views) {
                if (view != null) {
                    view.setColorFilter(color);
                }
            }
        }
    }

    /**
     * Keeps the loading spinner and the play/pause button mutually exclusive: buffering, loading
     * and restarting show the spinner, and the pause, resume, error and finish callbacks bring the
     * button back.
     */
    private final void displayLoading(boolean display) {
        if (display) {
            getLayoutBinding().controls.loadingProgress.setVisibility(View.VISIBLE);
            getLayoutBinding().controls.playPauseButton.setVisibility(View.GONE);
        } else {
            getLayoutBinding().controls.playPauseButton.setVisibility(View.VISIBLE);
            getLayoutBinding().controls.loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the drag badge above the seek bar with a fade. setFillAfter(true) keeps the
     * animation's last frame, so the badge stays fully faded in or out after the animation ends.
     * The Context comes from the badge view itself, so nothing is animated if the binding has no
     * badge.
     */
    public final void displaySeekBarBadge(boolean display) {
        if (display) {
            getLayoutBinding().seekBarBadge.badge.setVisibility(View.VISIBLE);
            View[] animatables = new View[]{getLayoutBinding().seekBarBadge.badge};
            
            View firstView = animatables[0];
            Context context = firstView != null ? firstView.getContext() : null;
            if (context != null) {
                Animation animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.fade_in
                );
                if (animation != null) {
                    animation.setFillAfter(true);
                    
                    for (View target : animatables) {
                        if (target != null) {
                            target.startAnimation(animation);
                        }
                    }
                }
            }
        } else {
            getLayoutBinding().seekBarBadge.badge.setVisibility(View.GONE);
            View[] animatables = new View[]{getLayoutBinding().seekBarBadge.badge};
            
            View firstView = animatables[0];
            Context context = firstView != null ? firstView.getContext() : null;
            if (context != null) {
                Animation animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.fade_out
                );
                if (animation != null) {
                    animation.setFillAfter(true);
                    
                    for (View target : animatables) {
                        if (target != null) {
                            target.startAnimation(animation);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same toggle as displayAlarmText, but for the speed control: the speed text and a primary
     * tint when a non-default speed is stored, the plain label and a secondary tint otherwise.
     */
    private final void displaySpeedText(boolean display) {
        if (display) {
            getLayoutBinding().controls.speedLabel.setVisibility(View.GONE);
            getLayoutBinding().controls.speedText.setVisibility(View.VISIBLE);

            int color = getAppTheme().getPrimaryTextColor(getParentActivity());

            ImageView[] views = new ImageView[]{
                getLayoutBinding().controls.speedIcon
            };
            
            for (ImageView view : views) {
                if (view != null) {
                    view.setColorFilter(color);
                }
            }
            
        } else {
            getLayoutBinding().controls.speedText.setVisibility(View.GONE);
            getLayoutBinding().controls.speedLabel.setVisibility(View.VISIBLE);

            int color = getAppTheme().getSecondaryTextColor(getParentActivity());
            ImageView[] views = new ImageView[]{
                getLayoutBinding().controls.speedIcon
            };
            
            for (ImageView view : views) {
                if (view != null) {
                    view.setColorFilter(color);
                }
            }
        }
    }

    /**
     * slideOffset comes from the sliding panel and runs from 0 (collapsed) to 1 (fully expanded).
     * In the normal mode the toolbar's alpha follows the offset, for example 0.5 gives half
     * opacity, and the toolbar is gone only at exactly 0. Exactly 1.0 matches neither branch, so
     * visibility is left as it was. In ink reader mode there is no fade: the toolbar is hidden
     * below 1.0 and shown only at 1.0.
     */
    private final void displayToolbar(float slideOffset) {
        View toolbar = (ConstraintLayout) ((ToolbarBinding) getLayoutBinding().toolbar.content).layout;
        if (!getInkReaderStorage().isInkReaderEnabled()) {
            toolbar.setAlpha(slideOffset);

            if (slideOffset == 0.0f) {
                toolbar.setVisibility(View.GONE);
            } else if (slideOffset < 1.0f) {
                toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            if (slideOffset < 1.0f) {
                toolbar.setVisibility(View.GONE);
            } else if (slideOffset == 1.0f) {
                toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves the time badge so it sits over the thumb while the user drags. The x offset is the
     * fraction of the file played times the usable track width, minus half the badge width to
     * centre it. Example: progress 90,000 ms of a 600,000 ms file on an 800 px track with a 100 px
     * badge gives 0.15 × 800 − 50 = 70 px, labelled 01:30. Measured widths are 0 before the first
     * layout pass, which puts the badge at x = 0.
     */
    public final void dragSeekBarDetailsBadge(int progress) {
        BookWrapper activeBook = getParentActivity().getPlayerService()
            .getActiveBook();

        if (activeBook != null) {
            // The seek bar's left and right padding is subtracted because the thumb only travels
            // across the area between them.
            int totalPadding = getLayoutBinding().seekBarLayout.seekBar.getPaddingLeft()
                + getLayoutBinding().seekBarLayout.seekBar.getPaddingRight();
            int trackWidth = getLayoutBinding().seekBarLayout.seekBarLayout.getMeasuredWidth() - totalPadding;
            int indicatorWidth = getLayoutBinding().seekBarBadge.badgeBody.getMeasuredWidth();
            // Minutes are not wrapped into hours, so 3,725,000 ms reads 62:05. The same split is
            // used in every time text in this class.
            long timeMinutes = (long) progress / 1000 / 60;
            long timeSeconds = (long) progress / 1000 % 60;
            Object[] timeArgs = new Object[]{timeMinutes, timeSeconds};
            // The 02d formatting pads to two digits, and StorageUtils.localizeDigits then turns
            // the digits into the localized form shown elsewhere in the player.
            String formattedTime = StorageUtils.localizeDigits(
                String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length))
            );
            long duration = getParentActivity().getPlayerService()
                .getActiveBookFile(activeBook).getDuration();
            
            float positionX = (float) progress / (float) duration * (float) trackWidth -
                indicatorWidth / 2.0f;

            getLayoutBinding().seekBarBadge.badgeText.setText(formattedTime);
            getLayoutBinding().seekBarBadge.badge.setTranslationX(positionX);
        }
    }

    /**
     * Builds the screen state for a freshly bound layout: it calls lockScreenOnPortrait(false),
     * fills static views, applies the theme, and runs initiateFragment only when the activity
     * reports no critical fragment attached and AudioPlayerService.serviceRunning is set. It is
     * called from onViewCreated, onResume after a pause, and rebindFragmentLayout, always after
     * inflateFragmentLayout has had a chance to set the binding.
     */
    private final void drawFragmentLayout() {
        lockScreenOnPortrait(false);

        initViews();
        syncTheme();

        if (!getParentActivity().getCriticalFragmentAttached() && AudioPlayerService.serviceRunning) {

            initiateFragment();

            // When the panel is already expanded, the collapsed bottom panel view is hidden so it
            // does not show through the full-screen controls.
            if (isSlidingPanelExpanded()) {
                getBottomPanelView().setVisibility(View.GONE);
            }
        }

        layoutFragmentDrawn = true;
    }

    /**
     * Intrinsics.checkNotNull throws a NullPointerException while _controlBinding is null, that is
     * before inflateFragmentLayout has bound a layout for an active book.
     */
    public final PlayerControlSampleBinding getLayoutBinding() {
        PlayerControlSampleBinding controlBinding = _controlBinding;
        Intrinsics.checkNotNull(controlBinding);
        return controlBinding;
    }

    /**
     * Returns the wall-clock time left in the current file at the stored playback speed: (duration
     * − position) / speed, floored at 0. Example: duration 600,000 ms, position 240,000 ms and
     * speed 1.5 give 360,000 / 1.5 = 240,000 ms, shown as 04:00. A position past the end gives a
     * negative result, which is clamped to 0. The speed defaults to 1.0 when nothing is stored.
     */
    private final long getRemainingTime(int fileTotalPosition, long totalDuration) {
        Context context = getParentActivity();

        float playbackSpeed = context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getFloat("PlaybackSpeedKey", 1.0f);

        long remainingTime = (long) ((totalDuration - fileTotalPosition) / playbackSpeed);
        if (remainingTime <= 0) {
            remainingTime = 0L;
        }

        return remainingTime;
    }

    private final PlayerControlRootBinding getRootBinding() {
        PlayerControlRootBinding rootBinding = _rootBinding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding;
    }

    /**
     * Only sets which of the speed label or speed text is visible. The speed value itself is
     * written by updatePlaybackSpeedText.
     */
    private final void initPlaybackSpeed() {
        if (isPlaybackSpeedSet()) {
            displaySpeedText(true);
        } else {
            displaySpeedText(false);
        }
    }

    /**
     * Fills views that depend on the book rather than on the current file: panel layout, cover,
     * toolbar title, sample file count and the sample label on the cover. Without an active book
     * nothing is touched, so getLayoutBinding is never reached in that case.
     */
    private final void initViews() {
        AudioPlayerService playerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = playerService.getActiveBook();

        if (activeBook != null) {            
            updateSlidingUpLayout(getLayoutBinding().slidingLayout, true);
            updateCover();
            
            // A TextView with marquee ellipsizing only scrolls while it is selected, so long file
            // titles need this call.
            getLayoutBinding().infoLayout.fileTitleText.setSelected(true);
            ((AppCompatTextView) ((ToolbarBinding) getLayoutBinding().toolbar.content).titleText).setText(activeBook.getTitle());
            
            // The count shown is the number of sample audio files, not of all the book's files.
            getLayoutBinding().infoLayout.fileCountText.setText(
                StorageUtils.localizeNumber(activeBook.getSampleAudioFiles().size())
            );
            
            ((BookCoverImageView) getLayoutBinding().cover.coverImage).showSampleLabel();
            Activity activity = getActivity();
            ((BookCoverImageView) getLayoutBinding().cover.coverImage).fixedCoverSize = AppUtils3.dpToPx(150.0f, activity);
            updatePlaybackSpeedText();
        }
    }

    /**
     * True only when a countdown timer is marked active and the stored alarm choice is -2. When
     * the key is absent it reads -1, which never matches.
     */
    public final boolean isEndSectionAlarmSet() {
        Context context = getParentActivity();

        if (context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getBoolean("CdTimerActiveKey", false)) {
            Context endSectionContext = getParentActivity();
            
            // -2 is the end-of-section choice
            return endSectionContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getInt("TurnOffAlarmResultKey", -1) == -2;
        }
        return false;
    }

    /**
     * A stored speed counts as set when it differs from 1.0 by at least 0.1. For example 1.05
     * reads as unset and shows the plain label, while 1.1 and 0.9 both read as set.
     */
    private final boolean isPlaybackSpeedSet() {
        Context context = getParentActivity();
        return Math.abs(
            (double) (context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                    .getFloat("PlaybackSpeedKey", 1.0f)
                ) - (double) 1.0f) >= 0.1;
    }

    /**
     * True when a timer is marked active and the stored choice is neither -2 (end of section) nor
     * the absent default -1. Any other stored value counts as a specific-time alarm. The
     * end-of-section case and this one therefore never both hold at the same time.
     */
    private final boolean isSpecificTimeAlarmSet() {
        Context context = getParentActivity();

        if (context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getBoolean("CdTimerActiveKey", false)) {
            Context originalContext = getParentActivity();
            if (originalContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getInt("TurnOffAlarmResultKey", -1) != -2) {
                Context disabledContext = getParentActivity();
                if (disabledContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                    .getInt("TurnOffAlarmResultKey", -1) != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the service to dismiss its turn-off alarm and restores the idle label. It leaves
     * CdTimerActiveKey and TurnOffAlarmResultKey as they were.
     */
    public final void onCancelAlarmResult() {
        getParentActivity().getPlayerService().dismissTurnOffAlarm();
        displayAlarmText(false);
    }

    /**
     * Turns on the end-of-section countdown. The text is filled right away from the remaining time
     * of the current file, because this mode has no service ticks and is kept current by the seek
     * and skip paths instead. A timer that was already active is dismissed first. The active flag
     * is written only after that check, because writing it first would make the check always pass.
     */
    public final void onEndSectionResult() {
        displayAlarmText(true);
        updateCDTimerText();

        Context context = getParentActivity();

        if (context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getBoolean("CdTimerActiveKey", false)) {
            AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
            audioPlayerService.dismissTimers();
        }

        Context endSectionContext = getParentActivity();

        endSectionContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("CdTimerActiveKey", true)
            .apply();
    }

    /**
     * Replaces any running alarm with one that fires after timeInMills. The old alarm and
     * countdown are dismissed only if the flag says one is running. setTurnOffAlarm then arms the
     * service alarm and marks the timer active. Finally the service countdown is started with this
     * fragment as listener, so onCDTick updates the text and onCDFinish resets it.
     */
    public final void onSpecificTimeResult(int timeInMills) {
        Context context = getParentActivity();

        if (context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getBoolean("CdTimerActiveKey", false)) {
            AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();

            audioPlayerService.dismissTurnOffAlarm();
            audioPlayerService.dismissCDTimer();
        }

        setTurnOffAlarm(timeInMills);

        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        audioPlayerService.setCDTimer((long) timeInMills, this);
    }

    /**
     * Swaps the slide-up container's content for the driving-mode fragment, built by name through
     * the activity's fragment factory and class loader. Ink reader mode uses no animation at all.
     * Otherwise, coming from the driving option installs shared-axis exit and reenter transitions
     * on this fragment with no animation resources, and any other caller gets plain fade
     * animations. The panel height update runs in every case.
     */
    private final void replaceDrivingFragment(boolean fromPlayerDrivingOption) {
        Fragment drivingFragment = getParentActivity().getSupportFragmentManager()
            .getFragmentFactory()
            .instantiate(getParentActivity().getClassLoader(), "PlayerDrivingModeFragment");
        Intrinsics.checkNotNullExpressionValue(drivingFragment, "instantiate(...)");

        int containerId = getParentActivity().provideSlideUpContainerId();
        
        if (!getInkReaderStorage().isInkReaderEnabled()) {
            if (fromPlayerDrivingOption) {
                setDrivingFragmentTransition();

                replaceFragment(drivingFragment, TAG, containerId, 0, 0, true);
            } else {
                replaceFragment(drivingFragment, TAG, containerId,
                    R.anim.fade_in,
                    R.anim.fade_out,
                    false
                );
            }
        } else {

            replaceFragment(drivingFragment, TAG, containerId, 0, 0, false);
        }

        getBottomPanelView().updatePanelHeight(false);
    }

    /**
     * Opens the index fragment, but only for an active book. With fromSharedElemTransition the
     * cover's shared element and a transition name from resources are passed, so the cover
     * animates into the index screen. That path needs prepareSharedElement to have run on the
     * cover, because a null shared element fails the check below. Ink reader mode again skips
     * every animation.
     */
    private final void replaceIndexFragment(boolean fromSharedElemTransition) {
        AudioPlayerService activePlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = activePlayerService.getActiveBook();

        if (activeBook != null) {
            
            Fragment indexFragment = getParentActivity().getSupportFragmentManager()
                .getFragmentFactory()
                .instantiate(getParentActivity().getClassLoader(), "PlayerIndexSampleFragment");
            Intrinsics.checkNotNullExpressionValue(indexFragment, "instantiate(...)");

            int containerId = getParentActivity().provideSlideUpContainerId();
            
            if (!getInkReaderStorage().isInkReaderEnabled()) {
                if (fromSharedElemTransition) {
                    setIndexFragmentTransition();

                    BookCoverImageView coverElement = (BookCoverImageView) getLayoutBinding().cover.coverImage;
                    View sharedView = coverElement.getSharedElement();
                    Intrinsics.checkNotNullExpressionValue(sharedView, "getSharedElement(...)");

                    String transitionName = getResources().getString(2131951954);
                    Intrinsics.checkNotNullExpressionValue(transitionName, "getString(...)");

                    replaceFragment(indexFragment, TAG, containerId, sharedView, transitionName, false);
                } else {
                    replaceFragment(indexFragment, TAG, containerId, R.anim.fade_in,
                        R.anim.fade_out, false
                    );
                }
            } else {

                replaceFragment(indexFragment, TAG, containerId, 0, 0, false);
            }

            getBottomPanelView().updatePanelHeight(false);
        }
    }

    /**
     * Sets the accessibility descriptions for the icon-only controls from string resources, so
     * screen readers can announce the collapse, more, skip, turn-off and speed buttons.
     */
    private final void setContentDescription() {
        ToolbarBinding coverBackgroundBinding = (ToolbarBinding) getLayoutBinding().toolbar.content;
        ((AppCompatImageView) coverBackgroundBinding.collapseButton).setContentDescription(getString(2131952651));

        String secondaryDescription = getString(2131952659);
        ((AppCompatImageView) coverBackgroundBinding.moreButton).setContentDescription(secondaryDescription);

        PlayerControlButtonsBinding controlBinding = getLayoutBinding().controls;
        controlBinding.skipBackwardButton.setContentDescription(getString(2131952987));

        String skipForwardDescription = getString(2131952323);
        controlBinding.skipForwardButton.setContentDescription(skipForwardDescription);

        String alarmDescription = getString(2131951733);
        controlBinding.autoTurnOffIcon.setContentDescription(alarmDescription);

        String speedDescription = getString(2131952980);
        controlBinding.speedIcon.setContentDescription(speedDescription);
    }

    /**
     * Wires every control, but only when a book is active at setup time. Each setter replaces any
     * earlier listener, so calling this again after a rebind does not stack handlers.
     */
    private final void setControlListeners() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        if (audioPlayerService.getActiveBook() != null) {
            // Consumes clicks without any further action
            View.OnClickListener nullClickListener = view -> {
            };
            getLayoutBinding().slidingLayout.setOnClickListener(nullClickListener);

            ((AppCompatImageView) ((ToolbarBinding) getLayoutBinding().toolbar.content).collapseButton).setOnClickListener(
                view -> expandPanel(false)
            );
            // onTogglePlayingStateAction gets the same two drawable ids that
            // togglePlayingStateIcon receives in the state callbacks, plus the source string
            // "control" and the button whose icon it switches.
            getLayoutBinding().controls.playPauseButton.setOnClickListener(
                view -> onTogglePlayingStateAction(2131231653, 2131231654, "control",
                    getLayoutBinding().controls.playPauseButton)
            );
            getLayoutBinding().controls.skipForwardButton.setOnClickListener(
                view -> skipNext15Action()
            );
            getLayoutBinding().controls.skipBackwardButton.setOnClickListener(
                view -> skipPrev15Action()
            );
            ((AppCompatImageView) ((ToolbarBinding) getLayoutBinding().toolbar.content).moreButton).setOnClickListener(
                view -> showMoreDialog()
            );

            // The active book is read again at click time, so the early return reflects the book
            // being played at the moment of the click rather than when the listener was set.
            getLayoutBinding().infoLayout.indexButton.setOnClickListener(view -> {
                BookWrapper activeBook = audioPlayerService.getActiveBook();
                // Samples without files on the server have no index to show
                if (activeBook != null && activeBook.isSample() && activeBook.getAudioFileOnServer().isEmpty()) {
                    return;
                }
                ((BookCoverImageView) getLayoutBinding().cover.coverImage).prepareSharedElement();
                replaceIndexFragment(true);
                // AppLogger.analytics may be null, and then the event is skipped without any
                // error.
                AnalyticsTracker analytics = AppLogger.analytics;
                if (analytics != null) {
                    AnalyticsEvents.logEvent(analytics, "ply_content_select");
                }
            });

            getLayoutBinding().infoLayout.drivingModeButton.setOnClickListener(view -> {
                replaceDrivingFragment(true);
                AnalyticsTracker analytics = AppLogger.analytics;
                if (analytics != null) {
                    AnalyticsEvents.logEvent(analytics, "ply_driving_select");
                }
            });

            getLayoutBinding().controls.speedButton.setOnClickListener(view -> {
                showPlayBackSpeedDialog();
                AnalyticsTracker analytics = AppLogger.analytics;
                if (analytics != null) {
                    AnalyticsEvents.logEvent(analytics, "ply_speed_select");
                }
            });

            getLayoutBinding().controls.autoTurnOffButton.setOnClickListener(view -> {
                showAutoTurnOffDialog();
                AnalyticsTracker analytics = AppLogger.analytics;
                if (analytics != null) {
                    AnalyticsEvents.logEvent(analytics, "ply_auto_turn_off_select");
                }
            });

            // This listener only logs the purchase tap with a where=control parameter. The
            // button's own setup happens in initBuyFullVersionButton.
            getLayoutBinding().buyButtonLayout.buyButton.setOnClickListener(view -> {
                AnalyticsTracker analytics = AppLogger.analytics;
                if (analytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("where", "control");
                    analytics.logEvent(bundle, "ply_purchase_select");
                }
            });

            // Touch listeners come in addition to the click listeners set above, so a press on a
            // skip button can take either path, as the note on setSeek15TouchListener describes.
            setSeek15TouchListener();
            setSeekBarListener();
        }
    }

    /**
     * Both transitions use the Z axis with forward = false, the backward direction of
     * MaterialSharedAxis. The exit transition plays when the driving fragment replaces this one,
     * and the reenter transition when this fragment comes back from the back stack.
     */
    private final void setDrivingFragmentTransition() {
        Transition exit = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        exit.setDuration(AXIS_TRANSITION_DURATION);
        setExitTransition(exit);

        Transition returnTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        returnTransition.setDuration(AXIS_TRANSITION_DURATION);
        setReenterTransition(returnTransition);
    }

    /**
     * The exit uses the same backward Z-axis motion as the driving switch, but coming back from
     * the index screen uses a plain Fade with its default duration, so the shared cover element is
     * not fighting an axis motion on return.
     */
    private final void setIndexFragmentTransition() {
        Transition exit = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        exit.setDuration(AXIS_TRANSITION_DURATION);
        setExitTransition(exit);

        Transition returnTransition = new Fade();
        setReenterTransition(returnTransition);
    }

    /**
     * The skip buttons also have click listeners. Whether a tap also reaches that click listener
     * depends on whether RepeatingTouchListener consumes the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final void setSeek15TouchListener() {
        PlayerControlButtonsBinding controlBinding = getLayoutBinding().controls;

        // RepeatingTouchListener takes a Kotlin function type, so each lambda has to return
        // Unit.INSTANCE after calling its skip action.
        RepeatingTouchListener skipForwardTouchListener = new RepeatingTouchListener(
            () -> { skipNext15Action(); return Unit.INSTANCE; }
        );
        controlBinding.skipForwardButton.setOnTouchListener(skipForwardTouchListener);

        RepeatingTouchListener skipBackwardTouchListener = new RepeatingTouchListener(
            () -> { skipPrev15Action(); return Unit.INSTANCE; }
        );
        controlBinding.skipBackwardButton.setOnTouchListener(skipBackwardTouchListener);
    }

    private final void setSeekBarListener() {
        // The Ref holders give the seek bar listener mutable state that lasts across its
        // callbacks: whether the user is touching the bar, and the last position it saw.
        Ref.BooleanRef isUserTouchedSeekBar = new Ref.BooleanRef();

        Ref.IntRef seekbarPosition = new Ref.IntRef();

        // The listener also gets this fragment, which gives it access to public members such as
        // dragSeekBarDetailsBadge, displaySeekBarBadge and syncSeekbarPosition.
        SeekBarChangeListener seekBarListener = new SeekBarChangeListener(isUserTouchedSeekBar, this, seekbarPosition, 2);

        getLayoutBinding().seekBarLayout.seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * The seek bar works in milliseconds, so its max is the active file's duration and progress
     * can be set straight from the service position. The int cast covers durations up to
     * Integer.MAX_VALUE ms, about 24.8 days. The duration label uses the same minutes:seconds text
     * as the other time views, for example 3,725,000 ms as 62:05.
     */
    public final void setSeekBarMax() {
        AudioPlayerService playerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = playerService.getActiveBook();

        if (activeBook != null) {

            long totalDuration = playerService.getActiveBookFile(activeBook).getDuration();

            long timeMinutes = totalDuration / 1000 / 60;
            long timeSeconds = totalDuration / 1000 % 60;
            Object[] timeArgs = new Object[]{timeMinutes, timeSeconds};
            String formattedTime = StorageUtils.localizeDigits(
                String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length))
            );
            
            getLayoutBinding().seekBarLayout.durationText.setText(formattedTime);
            getLayoutBinding().seekBarLayout.seekBar.setMax((int) totalDuration);
        }
    }

    private final void setSeekbarProgress(int progress) {
        // The two-argument setProgress with animation exists only from API 24 (N). Older devices
        // and ink reader mode use the plain call, the latter so the bar jumps instead of
        // animating.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || getInkReaderStorage().isInkReaderEnabled()) {
            getLayoutBinding().seekBarLayout.seekBar.setProgress(progress);
        } else {
            getLayoutBinding().seekBarLayout.seekBar.setProgress(
                progress, true
            );
        }

        // The secondary progress shows how far the player has buffered, in the same milliseconds
        // as the primary progress. Without a player it keeps its old value.
        Player exoPlayer = getParentActivity().getPlayerService().getExoPlayer();
        if (exoPlayer != null) {
            getLayoutBinding().seekBarLayout.seekBar.setSecondaryProgress((int) exoPlayer.getBufferedPosition());
        }
    }

    /**
     * Arms the service's turn-off alarm, switches the display to the countdown text and marks the
     * timer active in preferences. Callers that need the visible countdown start it separately, as
     * onSpecificTimeResult does.
     */
    private final void setTurnOffAlarm(long alarmTimeToWait) {
        getParentActivity().getPlayerService().setTurnOffAlarm(alarmTimeToWait);
        displayAlarmText(true);

        Context context = getParentActivity();

        context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .edit().putBoolean("CdTimerActiveKey", true).apply();
    }

    /**
     * Opens the auto-turn-off dialog for the current file and registers a result listener on the
     * dialog under TURN_OFF_DIALOG_LISTENER_KEY. The listener is a FragmentResultCallback built
     * with this fragment. The dialog is shown in the same fragment manager this fragment belongs
     * to.
     */
    private final void showAutoTurnOffDialog() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = audioPlayerService.getActiveBook();
        if (activeBook != null) {
            
            BookFile activeBookFile = audioPlayerService.getActiveBookFile(activeBook);
            DialogFragment autoTurnOffDialog = AutoTurnOffDialogFragment.newInstance(activeBookFile);

            autoTurnOffDialog.show(getParentFragmentManager(), AUTO_TURN_OFF_DIALOG_TAG);

            FragmentKt.setFragmentResultListener(
                autoTurnOffDialog,
                TURN_OFF_DIALOG_LISTENER_KEY,
                new FragmentResultCallback(this, 8)
            );
        }
    }

    private final void showPlayBackSpeedDialog() {
        BookWrapper activeBook = getParentActivity()
            .getPlayerService()
            .getActiveBook();

        if (activeBook != null) {
            BookFile activeBookFile = getParentActivity()
                .getPlayerService()
                .getActiveBookFile(activeBook);
            // The speed dialog gets the active file, and its buttons report to a
            // SpeedDialogButtonsListener built with this fragment. The listener is attached before
            // show so it is in place for the first tap.
            PlaybackSpeedDialogFragment speedDialogFragment = PlaybackSpeedDialogFragment.newInstance(activeBookFile);

            SpeedDialogButtonsListener onOkClicked = new SpeedDialogButtonsListener(this, 18);
            speedDialogFragment.setButtonsListener(onOkClicked);

            speedDialogFragment.show(getParentFragmentManager(), PLAY_BACK_SPEED_DIALOG_TAG);
        }
    }

    /**
     * Asks the player state controller to jump forward. If the service has no controller, the seek
     * bar and remaining time are refreshed anyway from the unchanged position. Only the
     * end-of-section countdown is recomputed here, because it is derived from the position; a
     * specific-time countdown comes from service ticks and does not depend on seeking.
     */
    private final void skipNext15Action() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        PlayerStateController stateController = audioPlayerService.getStateSwitcher();
        if (stateController != null) {
            stateController.next15();
        }

        updateSeekBar();
        updateRemainingTimeText();

        if (isEndSectionAlarmSet()) {
            updateCDTimerText();
        }

        AppLogger.logSkipForward("control");
    }

    /**
     * Mirror of skipNext15Action for the backward jump, with the same refresh order and the
     * backward log entry.
     */
    private final void skipPrev15Action() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        PlayerStateController stateSwitcher = audioPlayerService.getStateSwitcher();
        if (stateSwitcher != null) {
            stateSwitcher.prev15();
        }

        updateSeekBar();
        updateRemainingTimeText();

        if (isEndSectionAlarmSet()) {
            updateCDTimerText();
        }

        AppLogger.logSkipBackward("control");
    }

    /**
     * Observes the theme LiveData with the fragment, not its view, as lifecycle owner. Called from
     * onCreate, it keeps observing across view rebinds and stops when the fragment is destroyed,
     * so callbacks can arrive while no content binding exists.
     */
    private final void subscribeThemeObserver() {
        LiveData themeChangedLiveData = ThemeManager.getThemeLiveData();

        themeChangedLiveData.observe(this, new LiveDataObserver2(13,
            new ReactionLambda(this, 0)
            )
        );
    }

    /**
     * Applies the current theme in three parts. With an active book it initialises themeSync with
     * the binding and activity and then sets ripple backgrounds, icon tints, text colours and
     * backgrounds from the theme. When the panel is not expanded it touches the window flags on
     * API 23 and later. Last, if a content binding exists, it colours the speed and turn-off
     * labels, which is the only part that also runs without an active book.
     */
    public final void syncTheme() {
        if (getParentActivity().getPlayerService().getActiveBook() != null) {

            ThemeSyncer sampleThemeSync = getThemeSync();
            PlayerControlSampleBinding binding = getLayoutBinding();
            AudioPlayerActivity parentActivity = getParentActivity();
            sampleThemeSync.getClass();

            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(parentActivity, "activity");

            // init must come before getBinding, getAppTheme and getContext2 are used below, since
            // all of them read what init stores.
            sampleThemeSync.init(binding, parentActivity);
            
            PlayerControlSampleBinding sampleBinding = (PlayerControlSampleBinding) sampleThemeSync.getBinding();
            
            InfoLayoutBinding inAudioBookLayout = sampleBinding.infoLayout;
            
            // getRippleBackground is called once per view instead of sharing one result, so no
            // single drawable object ends up set on several views, as long as each call returns
            // its own instance.
            inAudioBookLayout.startIcon.setBackground(sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2()));
            Drawable backgroundDrawable = sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2());
            inAudioBookLayout.endIcon.setBackground(backgroundDrawable);
            
            PlayerControlButtonsBinding controlAreaBinding = sampleBinding.controls;
            
            controlAreaBinding.speedIcon.setBackground(sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2()));
            Drawable bgDrawable2 = sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2());
            controlAreaBinding.autoTurnOffIcon.setBackground(bgDrawable2);
            Drawable bgDrawable3 = sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2());
            controlAreaBinding.skipForwardButton.setBackground(bgDrawable3);
            Drawable bgDrawable4 = sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2());
            controlAreaBinding.skipBackwardButton.setBackground(bgDrawable4);
            
            ToolbarBinding coverBackgroundBinding = (ToolbarBinding) sampleBinding.toolbar.content;
            
            ((AppCompatImageView) coverBackgroundBinding.collapseButton).setBackground(sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2()));
            ((AppCompatImageView) coverBackgroundBinding.moreButton).setBackground(sampleThemeSync.getAppTheme().getRippleBackground(sampleThemeSync.getContext2()));
            
            // The buy button gets its own themed background instead of a ripple.
            sampleBinding.buyButtonLayout.buyButton.setBackground(sampleThemeSync.getAppTheme().getBuyButtonBackground(sampleThemeSync.getContext2()));
            
            sampleBinding = (PlayerControlSampleBinding) sampleThemeSync.getBinding();
            controlAreaBinding = sampleBinding.controls;
            
            controlAreaBinding.loadingProgress.setBarColor(
                sampleThemeSync.getAppTheme().getPrimaryTextColor(sampleThemeSync.getContext2())
            );
            
            int specificColor = sampleThemeSync.getAppTheme().getPrimaryTextColor(sampleThemeSync.getContext2());
            
            ToolbarBinding recyclerHolder = (ToolbarBinding) sampleBinding.toolbar.content;
            
            // Primary tint for the main action icons: more, collapse, play/pause and both skip
            // buttons.
            ImageView[] views = new ImageView[]{
                (AppCompatImageView) recyclerHolder.moreButton,
                (AppCompatImageView) recyclerHolder.collapseButton,
                controlAreaBinding.playPauseButton,
                controlAreaBinding.skipForwardButton,
                controlAreaBinding.skipBackwardButton
            };
            
            for (ImageView view : views) {
                if (view != null) {
                    view.setColorFilter(specificColor);
                }
            }
            
            int specificColor2 = sampleThemeSync.getAppTheme().getSecondaryTextColor(sampleThemeSync.getContext2());
            
            inAudioBookLayout = sampleBinding.infoLayout;
            
            // Secondary tint for the smaller icons. The speed and turn-off icons are retinted by
            // displaySpeedText and displayAlarmText whenever their state changes, so a theme
            // change alone leaves them secondary until the next toggle.
            ImageView[] bgViews = new ImageView[]{
                inAudioBookLayout.startIcon,
                inAudioBookLayout.endIcon,
                controlAreaBinding.speedIcon,
                controlAreaBinding.autoTurnOffIcon
            };
            
            for (ImageView view : bgViews) {
                if (view != null) {
                    view.setColorFilter(specificColor2);
                }
            }
            
            sampleBinding = (PlayerControlSampleBinding) sampleThemeSync.getBinding();
            
            int specificColor3 = sampleThemeSync.getAppTheme().getPrimaryTextColor(sampleThemeSync.getContext2());
            
            inAudioBookLayout = sampleBinding.infoLayout;
            controlAreaBinding = sampleBinding.controls;
            
            // Primary colour for the title texts and the two live values, countdown and speed.
            TextView[] textViews = new TextView[]{
                (AppCompatTextView) ((ToolbarBinding) sampleBinding.toolbar.content).titleText, 
                inAudioBookLayout.fileTitleText, 
                controlAreaBinding.countDownText, 
                controlAreaBinding.speedText
            };
            
            for (TextView view : textViews) {
                if (view != null) {
                    view.setTextColor(specificColor3);
                }
            }
            
            int specificColor4 = sampleThemeSync.getAppTheme().getSecondaryTextColor(sampleThemeSync.getContext2());
            
            // Secondary colour for the file number and count texts.
            TextView[] textViews2 = new TextView[]{
                inAudioBookLayout.fileNumberText, 
                inAudioBookLayout.fileCountText, 
                inAudioBookLayout.fileCountLabel
            };
            
            for (TextView view : textViews2) {
                if (view != null) {
                    view.setTextColor(specificColor4);
                }
            }
            
            int specificColor5 = sampleThemeSync.getAppTheme().getSecondaryTextColor(sampleThemeSync.getContext2());
            
            SeekBarBinding seekBarBinding = sampleBinding.seekBarLayout;
            
            // Secondary colour for the seek bar captions and times and the info labels.
            TextView[] textViews3 = new TextView[]{
                inAudioBookLayout.startLabel, 
                inAudioBookLayout.endLabel, 
                seekBarBinding.positionText, 
                seekBarBinding.durationText, 
                seekBarBinding.captionText, 
                seekBarBinding.remainingText, 
                seekBarBinding.speedNoteText
            };
            
            for (TextView view : textViews3) {
                if (view != null) {
                    view.setTextColor(specificColor5);
                }
            }
            
            sampleBinding = (PlayerControlSampleBinding) sampleThemeSync.getBinding();
            
            // The app bar and the sliding layout get the same theme background colour, so the
            // toolbar blends into the panel.
            int background = sampleThemeSync.getAppTheme().getBackgroundColor(sampleThemeSync.getContext2());
            
            ((AppBarLayout) sampleBinding.toolbar.container).setBackgroundColor(background);
            
            int specificBackground = sampleThemeSync.getAppTheme().getBackgroundColor(sampleThemeSync.getContext2());
            
            sampleBinding.slidingLayout.setBackgroundColor(specificBackground);
        }
        
        // Runs whether or not a book is active, but only while the panel is not expanded and
        // themeSync has an activity.
        if (!isSlidingPanelExpanded()) {
            
            ThemeSyncer fragmentThemeSync = getThemeSync();
            
            if (fragmentThemeSync.activity != null) {
                Activity activity = fragmentThemeSync.getActivity();
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Window window = activity.getWindow();
                    
                    window.addFlags(Integer.MIN_VALUE);
                    
                    window.getStatusBarColor();
                }
            }
        }
        
        // This part runs even without an active book, so it is skipped while _controlBinding is
        // not bound.
        if (_controlBinding == null) {
            return;
        }
        // The two labels shown when no speed or alarm is set always use the secondary colour,
        // matching the tint displaySpeedText and displayAlarmText give their icons in that state.
        PlayerControlButtonsBinding controlAreaBinding2 = getLayoutBinding().controls;
        
        int alarmLabelColor = getAppTheme().getSecondaryTextColor(getParentActivity());
        
        controlAreaBinding2.autoTurnOffLabel.setTextColor(alarmLabelColor);
        
        int speedLabelColor = getAppTheme().getSecondaryTextColor(getParentActivity());
        
        getLayoutBinding().controls.speedLabel.setTextColor(speedLabelColor);
    }

    /**
     * Restores the turn-off display after a metadata refresh. For a specific-time alarm it also
     * hands this fragment to the service's countdown again through resetCDTimer, so ticks keep
     * arriving after the view was rebuilt. End-of-section needs only the text to be shown, and
     * with no alarm the idle label comes back.
     */
    public final void updateAutoTurnOffAlarm() {
        if (isSpecificTimeAlarmSet()) {
            displayAlarmText(true);
            getParentActivity().getPlayerService().resetCDTimer(this);
        } else if (isEndSectionAlarmSet()) {
            displayAlarmText(true);
        } else {
            displayAlarmText(false);
        }
    }

    /**
     * In end-of-section mode the countdown is the time left in the current file at the stored
     * speed, the same value as the remaining-time text. Example: 5 minutes into a 20-minute file
     * at speed 1.0 shows 15:00. It is recomputed on seek, skip, resume, load and the periodic seek
     * bar sync.
     */
    public final void updateCDTimerText() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = audioPlayerService.getActiveBook();

        if (activeBook != null) {
            
            TextView cdTimer = getLayoutBinding().controls.countDownText;

            long currentPosition = audioPlayerService.getCurrentFilePosition(activeBook);
            long activeFileDuration = audioPlayerService.getActiveBookFile(activeBook).getDuration();

            // The position is narrowed to int to match getRemainingTime's parameter, which is in
            // line with the int range the seek bar uses.
            long remainingTimeMillis = getRemainingTime((int) currentPosition, activeFileDuration);

            long timeMinutes = remainingTimeMillis / 1000 / 60;
            long timeSeconds = remainingTimeMillis / 1000 % 60;
            Object[] timeArgs = new Object[]{timeMinutes, timeSeconds};
            String formattedTime = StorageUtils.localizeDigits(
                String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length))
            );
            
            cdTimer.setText(formattedTime);
        }
    }

    /**
     * Refreshes everything that depends on the current file. setSeekBarMax has to run before
     * updateSeekBar because a SeekBar clamps progress to its max, and a new, longer file would
     * otherwise show a progress cut off at the old duration. The bottom panel is rebound before
     * its progress is updated for the same file.
     */
    private final void updateControlMetadata(BookFile activeBookFile) {

        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = audioPlayerService.getActiveBook();

        if (activeBook != null) {
            
            updateCover();
            setSeekBarMax();
            updateSeekBar();

            getBottomPanelView().bindActiveBook();
            getBottomPanelView().updateProgress();

            updateRemainingTimeText();

            // One seek bar sync is scheduled 500 ms after each refresh, once the player has had
            // time to settle on the new file.
            syncSeekbarTimer.schedule(500L, new SeekBarSyncAction(this, 1));
            
            AutoTurnOffAlarmUpdater task = new AutoTurnOffAlarmUpdater(this, null);
            
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            
            // Runs the AutoTurnOffAlarmUpdater built with this fragment inside a DelayedBlock
            // carrying 100 ms, in a new scope on the main dispatcher. The scope is created for
            // this call and not kept anywhere.
            CoroutineUtils.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), 
                null, 
                0, 
                new DelayedBlock(100L, task, null), 
                3
            );

            getLayoutBinding().infoLayout.fileTitleText.setText(audioPlayerService.getActiveBookFile(activeBook).getTitle());
            
            // getSequenceNo starts at 0, so one is added before display: the first file shows 1.
            getLayoutBinding().infoLayout.fileNumberText.setText(
                StorageUtils.localizeNumber(
                    audioPlayerService.getActiveBookFile(activeBook).getSequenceNo() + 1
                )
            );
            
            ((AppCompatTextView) ((ToolbarBinding) getLayoutBinding().toolbar.content).titleText).setText(activeBook.getTitle());

            // The title is written again from the BookFile passed in, so that argument, rather
            // than the service's own answer, decides the final title.
            getLayoutBinding().infoLayout.fileTitleText.setText(activeBookFile.getTitle());
            getLayoutBinding().infoLayout.fileTitleText.setSelected(true);

            // The toolbar and the file title fade in together each time the file changes.
            // setFillAfter keeps them fully visible after the animation ends.
            View[] titleViews = new View[]{
                (ConstraintLayout) ((ToolbarBinding) getLayoutBinding().toolbar.content).layout,
                getLayoutBinding().infoLayout.fileTitleText
            };
            
            View firstView = titleViews[0];
            Context context = firstView != null ? firstView.getContext() : null;
            if (context != null) {
                Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                if (fadeInAnimation != null) {
                    fadeInAnimation.setFillAfter(true);
                    
                    for (View animatedView : titleViews) {
                        if (animatedView != null) {
                            animatedView.startAnimation(fadeInAnimation);
                        }
                    }
                }
            }

            String samplePageNo = StorageUtils.localizeNumber(activeBook.getSampleAudioFiles().size());
            
            getLayoutBinding().infoLayout.fileCountText.setText(samplePageNo);
            
            AudioButtonView buyFullVersionButton = getLayoutBinding().buyButtonLayout.buyButton;
            
            // The dark-mode flag goes to initBuyFullVersionButton so the button can match the
            // theme. initiateFragment passes the same flag.
            boolean money = getAppTheme().isDarkMode(getParentActivity());
            
            initBuyFullVersionButton(activeBook, buyFullVersionButton, money);
        }
    }

    /**
     * Shows a placeholder first, then the cover URI resolved by the view model's
     * BookCoverRepository from the book id, its cover URI and whether it is an audio book. Both
     * calls also pass the book's right-to-left flag. The blurred background is loaded only when
     * the tablet resource flag is true; the null check covers layouts that have no blur view.
     */
    private final void updateCover() {
        BookWrapper activeBook = getParentActivity().getPlayerService().getActiveBook();
        if (activeBook != null) {
            
            ((BookCoverImageView) getLayoutBinding().cover.coverImage)
                .setPlaceholderMode(true, activeBook.isRtl());
            
            BookCoverImageView mainCoverView = (BookCoverImageView) getLayoutBinding().cover.coverImage;
            BookCoverRepository coverRepository = getViewModel().bookCoverRepository;
            
            boolean isAudioBook = activeBook.isAudioBook();
            
            mainCoverView.setCoverUri(
                coverRepository.getCoverUri(activeBook.getId(), activeBook.getCoverUri(), isAudioBook),
                false,
                activeBook.isRtl()
            );

            Context context = getParentActivity();

            if (context.getResources().getBoolean(R.bool.player_control_is_tablet)) {
                Context playerCoverContext = getParentActivity();
                // The blurry background is only drawn outside landscape
                if (playerCoverContext.getResources().getConfiguration().orientation != 2) {

                    AppCompatImageView smallCoverView = (AppCompatImageView) getLayoutBinding().cover.blurBackground;
                    if (smallCoverView != null) {
                        loadBlurryBackground(smallCoverView);
                    }
                }
            }
        }
    }

    /**
     * Shows the speed as the localized String.valueOf of the stored float followed by a suffix
     * string from resources. For example 1.5 becomes the localized digits of "1.5" plus that
     * suffix. When the speed reads as unset, only the plain label is shown.
     */
    public final void updatePlaybackSpeedText() {
        if (isPlaybackSpeedSet()) {
            displaySpeedText(true);

            Context playbackSpeedContext = getParentActivity();

            float sharedPrefsSpeed = playbackSpeedContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getFloat("PlaybackSpeedKey", 1.0f);
            
            String speed = StorageUtils.localizeDigits(String.valueOf(sharedPrefsSpeed));
            
            getLayoutBinding().controls.speedText.setText(
                speed + getString(2131952941)
            );
        } else {
            displaySpeedText(false);
        }
    }

    /**
     * Writes the remaining time of the current file at the stored speed. A speed note in
     * parentheses appears only for speeds above 1.0; slower speeds hide it even though they
     * lengthen the remaining time.
     */
    public final void updateRemainingTimeText() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = audioPlayerService.getActiveBook();

        if (activeBook != null) {
            
            TextView timeTv = getLayoutBinding().seekBarLayout.remainingText;

            long currentPosition = audioPlayerService
                .getCurrentFilePosition(activeBook);

            long activeFileDuration = audioPlayerService.getActiveBookFile(activeBook)
                .getDuration();

            long remainingTimeMillis = getRemainingTime((int) currentPosition,
                activeFileDuration
            );

            long timeMinutes = remainingTimeMillis / 1000 / 60;
            long timeSeconds = remainingTimeMillis / 1000 % 60;
            Object[] timeArgs = new Object[]{timeMinutes, timeSeconds};
            String formattedTime = StorageUtils.localizeDigits(
                String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length))
            );
            
            timeTv.setText(formattedTime);

            Context context = getParentActivity();

            float sharedPrefsSpeed = context.getSharedPreferences(
                " ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE
            ).getFloat("PlaybackSpeedKey", 1.0f);

            if ((double) sharedPrefsSpeed > 1.0d) {
                getLayoutBinding().seekBarLayout.speedNoteText.setVisibility(View.VISIBLE);

                // The speed goes through %.1f, so 1.25 is rounded half-up to 1.3, and the note is
                // then passed through localizeDigits like the other texts. No Locale is given to
                // String.format, so the decimal separator follows the device's default locale.
                String speed = StorageUtils.localizeDigits(
                    String.format("(%s %.1f)", Arrays.copyOf(new Object[]{
                        "\u0633\u0631\u0639\u062a", Float.valueOf(sharedPrefsSpeed)
                    }, 2))
                );
                
                getLayoutBinding().seekBarLayout.speedNoteText.setText(speed);
            } else {
                getLayoutBinding().seekBarLayout.speedNoteText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Updates both the elapsed-time text and the bar from the service's position in the current
     * file, in milliseconds. Example: 65,000 ms shows 01:05. Any call while no book is active
     * changes nothing.
     */
    public final void updateSeekBar() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = audioPlayerService.getActiveBook();

        if (activeBook != null) {
            
            TextView currentDuration = getLayoutBinding().seekBarLayout.positionText;

            long currentPositionMillis = (long) audioPlayerService
                .getCurrentFilePosition(activeBook);

            long timeMinutes = currentPositionMillis / 1000 / 60;
            long timeSeconds = currentPositionMillis / 1000 % 60;
            Object[] timeArgs = new Object[]{timeMinutes, timeSeconds};
            String formattedTime = StorageUtils.localizeDigits(
                String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length))
            );
            
            currentDuration.setText(formattedTime);

            setSeekbarProgress(audioPlayerService.getCurrentFilePosition(activeBook));
        }
    }

    @Override
    public PlayerControlSampleFragment getCurrentInstance() {
        return this;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before Hilt has injected themeSync,
     * which happens when the fragment is attached. The throw null after it is never reached,
     * because the call before it always throws.
     */
    public final PlayerControlThemeSync getThemeSync() {
        PlayerControlThemeSync themeSync1 = this.themeSync;
        if (themeSync1 != null) {
            return themeSync1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeSync");
        throw null;
    }

    /**
     * Binds the fragment to the current playback: metadata for the active file, the panel height
     * unless the activity suppresses the bottom panel, the player state observer, the control
     * listeners, the speed display, accessibility descriptions and finally the buy button. Without
     * an active book none of this runs.
     */
    @Override
    public void initiateFragment() {
        AudioPlayerService playerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = playerService.getActiveBook();
        if (activeBook != null) {
            updateControlMetadata(playerService.getActiveBookFile(activeBook));
            
            if (!getParentActivity().getSuppressBottomPanel()) {
                getBottomPanelView().updatePanelHeight(true);
            }
            
            subscribePlayerStateObserver();
            setControlListeners();
            
            initPlaybackSpeed();
            
            setContentDescription();
            
            AudioButtonView buyFullVersionButton = getLayoutBinding().buyButtonLayout.buyButton;
            Intrinsics.checkNotNull(buyFullVersionButton);
            
            boolean money = getAppTheme().isDarkMode(getParentActivity());
            
            initBuyFullVersionButton(activeBook, buyFullVersionButton, money);
        }
    }

    /**
     * Returns true to consume Back while the panel is expanded, collapsing it instead. Otherwise
     * false lets the activity handle Back.
     */
    @Override
    public boolean onBackPressed() {
        if (isSlidingPanelExpanded()) {
            expandPanel(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens the book details screen with the cover view for the transition, dismisses the sheet
     * and then runs BookDetailsDelayedAction after 250 ms on the main dispatcher.
     * dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw if the
     * activity's state has already been saved.
     */
    @Override
    public void onBookDetailsClick(DialogFragment dismissableBottomSheet) {
        Intrinsics.checkNotNullParameter(dismissableBottomSheet, "self");
        
        AudioPlayerService playerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = playerService.getActiveBook();
        if (activeBook != null) {
            
            BookCoverImageView coverView = (BookCoverImageView) getLayoutBinding().cover.coverImage;
            
            getParentActivity().startBookDetailsFragment(activeBook, coverView);
        }
        
        dismissableBottomSheet.dismissAllowingStateLoss();
        
        BookDetailsDelayedAction delayedAction = new BookDetailsDelayedAction(this, null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineUtils.launch(
            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
            null,
            0,
            new DelayedBlock(250L, delayedAction, null),
            3
        );
    }

    /**
     * The countdown has ended, so the idle label replaces the countdown text.
     */
    @Override
    public void onCDFinish() {
        displayAlarmText(false);
    }

    /**
     * Each service tick carries the remaining milliseconds. Example: 125,000 ms shows 02:05.
     */
    @Override
    public void onCDTick(long timeInMills) {
        long timeMinutes = timeInMills / 1000 / 60;
        long timeSeconds = timeInMills / 1000 % 60;
        
        Object[] timeArgs = new Object[]{timeMinutes, timeSeconds};
        String formattedTime = StorageUtils.localizeDigits(
            String.format("%02d:%02d", Arrays.copyOf(timeArgs, timeArgs.length))
        );
        
        getLayoutBinding().controls.countDownText.setText(formattedTime);
    }

    /**
     * Rebuilds the whole content layout so it is inflated again with resources for the new
     * configuration, for example the tablet flag and orientation that decide whether the blurred
     * cover background is drawn.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        rebindFragmentLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed here rather than in onViewCreated, so there is exactly one observer per
        // fragment instance however often the view is rebound.
        subscribeThemeObserver();
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // Only the root with its empty container is created here. The content layout is inflated
        // into that container later, in onViewCreated and on every rebind.
        _rootBinding = PlayerControlRootBinding.inflate(inflater, container);
        return getRootBinding().rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable2 disposable2 = this.filesRetrievedJob;
        if (disposable2 != null) {
            // Cancels the stored job when the fragment is destroyed so it cannot outlive the
            // fragment.
            CommonUtils.cancelJob(disposable2);
        }
    }

    /**
     * Starts the gift flow for the active book, if there is one, and always dismisses the sheet.
     */
    @Override
    public void onGiftClick(DialogFragment dismissableBottomSheet) {
        Intrinsics.checkNotNullParameter(dismissableBottomSheet, "self");
        
        AudioPlayerService playerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = playerService.getActiveBook();
        if (activeBook != null) {
            
            getParentActivity().giftBook(activeBook);
        }
        
        dismissableBottomSheet.dismissAllowingStateLoss();
    }

    @Override
    public void onPanelSlide(View bottomPanelView, float slideOffset) {
        // The base class handles the slide first; then the toolbar's alpha and visibility follow
        // the new offset.
        super.onPanelSlide(bottomPanelView, slideOffset);
        displayToolbar(slideOffset);
    }

    @Override
    public void onPanelStateChanged(View bottomPanelView, PanelState oldState, PanelState newState) {
        // The panel state's ordinal is mapped through PanelStateMappings. A null state becomes -1,
        // which matches neither case below, so only refreshActionBar runs.
        int stateCase;
        if (newState == null) {
            stateCase = -1;
        } else {
            stateCase = PanelStateMappings.$SwitchMap$unnamed$PanelState[newState.ordinal()];
        }
        if (stateCase != 1) {
            // In the second mapped state, while visible, not coming from COLLAPSED and with the
            // player still in PlayerStatePreparing, the fragment detaches itself with no
            // animations.
            if (stateCase == 2 && isVisible() && oldState != PanelState.COLLAPSED) {
                PlayerStateController stateController = getParentActivity().getPlayerService().getStateSwitcher();

                if ((stateController != null ? stateController.currentState : null) instanceof PlayerStatePreparing) {
                    detachFragment(this, 0, 0);
                }
            }
        } else {
            // In the first mapped state any open keyboard is hidden, and the status bar is
            // recoloured from the theme when themeSync has an activity.
            View currentFocus = getParentActivity().getCurrentFocus();
            
            if (AppUtils3.isKeyboardShown(currentFocus)) {
                AppUtils3.hideKeyboard(currentFocus);
            }

            ThemeSyncer fragmentThemeSync = getThemeSync();
            
            if (fragmentThemeSync.activity != null) {
                ThemeUtils.setStatusBarColor(
                    fragmentThemeSync.getActivity().getWindow(),
                    fragmentThemeSync.getAppTheme().getStatusBarColor(fragmentThemeSync.getContext2())
                );
            }
        }
        
        refreshActionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes the next onResume run drawFragmentLayout again, so views changed
        // while paused are brought up to date.
        layoutFragmentDrawn = false;
    }

    @Override
    public void onPlayerBufferingActions() {
        // While the player buffers, the spinner replaces the play/pause button until the next
        // state callback.
        displayLoading(true);
    }

    @Override
    public void onPlayerErrorActions(PlayerErrorType errorType) {
        Intrinsics.checkNotNullParameter(errorType, "type");
        super.onPlayerErrorActions(errorType);

        // After an error the play/pause button shows the second drawable of the toggle pair and
        // the spinner goes away, so the user can try playing again.
        getLayoutBinding().controls.playPauseButton.setImageResource(2131231654);
        displayLoading(false);
    }

    @Override
    public void onPlayerFinishedActions() {
        super.onPlayerFinishedActions();
        
        displayLoading(false);
        // togglePlayingStateIcon receives the same drawable pair as the play/pause click handler.
        togglePlayingStateIcon(2131231653, 2131231654, getLayoutBinding().controls.playPauseButton);
    }
    
    /**
     * A new file is loading: the spinner is shown, all file metadata is refreshed, and an
     * end-of-section countdown is recomputed for the new file's length.
     */
    @Override
    public void onPlayerLoadingActions() {
        BookWrapper activeBook = getParentActivity().getPlayerService().getActiveBook();
        if (activeBook != null) {
            displayLoading(true);
            
            AudioPlayerService playerService = getParentActivity().getPlayerService();
            updateControlMetadata(playerService.getActiveBookFile(activeBook));
            
            if (isEndSectionAlarmSet()) {
                updateCDTimerText();
            }
        }
    }

    @Override
    public void onPlayerPausedActions() {
        super.onPlayerPausedActions();
        displayLoading(false);
        togglePlayingStateIcon(2131231653, 2131231654, getLayoutBinding().controls.playPauseButton);
        // Recorded so the next resume knows the position may have been left behind and refreshes
        // the end-of-section countdown.
        playerPaused = true;
    }

    @Override
    public void onPlayerRestartedActions() {
        displayLoading(true);
    }

    @Override
    public void onPlayerResumingActions() {
        super.onPlayerResumingActions();
        displayLoading(false);
        
        togglePlayingStateIcon(2131231653, 2131231654, getLayoutBinding().controls.playPauseButton);
        
        // The end-of-section countdown is refreshed on resume only after a pause has been seen.
        // playerPaused is set only by onPlayerPausedActions and cleared nowhere in this class, so
        // once any pause has happened every later resume refreshes the countdown.
        if (isEndSectionAlarmSet()) {
            if (playerPaused) {
                updateCDTimerText();
            }
        }
        
        // When the service reports that the active file's duration needs updating,
        // ActiveFileDurationUpdateAction runs after 100 ms on the main dispatcher, giving the
        // player time to report the duration.
        if (getParentActivity().getPlayerService().getUpdateActiveFileDuration()) {
            
            ActiveFileDurationUpdateAction updateAction = new ActiveFileDurationUpdateAction(this, null);
            
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            
            CoroutineUtils.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                null,
                0,
                new DelayedBlock(100L, updateAction, null),
                3
            );
        }
    }
    
    /**
     * Moving on to the next file changes title, duration and position, so the full metadata
     * refresh runs for the new active file.
     */
    @Override
    public void onPlayerSkippedNextActions() {
        BookWrapper activeBook = getParentActivity()
            .getPlayerService()
            .getActiveBook();

        if (activeBook != null) {
            updateControlMetadata(
                getParentActivity().getPlayerService().getActiveBookFile(activeBook));
        }
    }
    
    /**
     * Cleans up after playback stops: collapses an expanded panel, cancels an active turn-off
     * alarm and resets TurnOffAlarmIndexKey to 0, dismisses the countdown and any open more sheet,
     * and stops the pending seek bar sync.
     */
    @Override
    public void onPlayerStoppedActions() {
        if (isSlidingPanelExpanded()) {
            getBottomPanelView().updatePanelHeight(false);
            expandPanel(false);
        }

        Context versionContext = getParentActivity();
        if (versionContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
            .getBoolean("CdTimerActiveKey", false)) {
            
            // onCancelAlarmResult leaves both the active flag and the stored choice in place, so
            // the specific-time check below still reads true for such an alarm, and its countdown
            // is then dismissed as well.
            onCancelAlarmResult();
            
            Context resetContext = getParentActivity();

            resetContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .edit()
                .putInt("TurnOffAlarmIndexKey", 0)
                .apply();
        }

        if (isSpecificTimeAlarmSet()) {
            AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
            audioPlayerService.dismissCDTimer();
        }

        if (moreBottomSheetFragment != null) {
            if (moreBottomSheetFragment.isVisible()) {
                moreBottomSheetFragment.dismissAllowingStateLoss();
            }
        }
        
        syncSeekbarTimer.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // The first resume right after onViewCreated finds the layout already drawn and skips
        // this; later resumes after a pause redraw once.
        if (!layoutFragmentDrawn) {
            drawFragmentLayout();
        }
    }

    @Override
    public void onShareClick(DialogFragment dismissableBottomSheet) {
        Intrinsics.checkNotNullParameter(dismissableBottomSheet, "self");
        
        AudioPlayerService playerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = playerService.getActiveBook();
        if (activeBook != null) {
            
            // Shares the active book, if there is one, and always dismisses the sheet.
            getParentActivity().shareBook(activeBook);
        }
        
        dismissableBottomSheet.dismissAllowingStateLoss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the pending seek bar sync so it cannot touch the views while the fragment is
        // stopped.
        syncSeekbarTimer.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The order matters: inflateFragmentLayout creates _controlBinding, which
        // drawFragmentLayout and initiateFragment both read through getLayoutBinding.
        // initiateFragment runs here even if drawFragmentLayout skipped it because its service
        // checks failed.
        inflateFragmentLayout();
        drawFragmentLayout();
        initiateFragment();
        
        // With the panel collapsed, TRUE is posted to the attach LiveData. setValue delivers
        // synchronously and must run on the main thread, which onViewCreated does.
        if (!isSlidingPanelExpanded()) {
            getControlFragmentAttachLD().setValue(Boolean.TRUE);
        }
    }
    
    /**
     * Binds the content layout by hand: each required child is looked up by id and the nested
     * binding classes are built from it. If one is missing, missingViewId holds that id, and a
     * NullPointerException naming its resource is thrown. With no active book nothing is inflated
     * and only the bottom panel is attached, which leaves _controlBinding unchanged.
     */
    private final void inflateFragmentLayout() {
        AudioPlayerService audioPlayerService = getParentActivity().getPlayerService();
        BookWrapper activeBook = audioPlayerService.getActiveBook();

        if (activeBook != null) {
            
            // Inflated without a parent and added to the root container only after every lookup
            // succeeds, so a layout with a missing view never gets attached.
            View layoutView = getLayoutInflater().inflate(
                2131558901, 
                null, 
                false
            );
            
            int missingViewId = 2131362389;
            
            View badgeLayoutView = ViewBindings.findChildViewById(layoutView, 2131362389);
            // break findViews leaves this block and falls through to the throw after it, with
            // missingViewId already set to the id that was not found.
            findViews:
            {
                if (badgeLayoutView != null) {
                    SeekBarBadgeBinding badgeBinding = SeekBarBadgeBinding.bind(badgeLayoutView);
                    
                    // Optional guidelines; they are looked up but not kept by the binding
                    Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362966);
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362967);
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362968);
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362969);
                    Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362970);
                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362971);
                    Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362972);
                    Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362973);
                    Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(layoutView, 2131362974);

                    // missingViewId is updated before each lookup so the exception names exactly
                    // the view that failed.
                    missingViewId = 2131363355;
                    View toolbarView = ViewBindings.findChildViewById(layoutView, 2131363355);
                    if (toolbarView != null) {
                        ContainerBinding toolbarBinding = ContainerBinding.bind(toolbarView);

                        missingViewId = 2131363358;
                        View buyButtonLayoutView = ViewBindings.findChildViewById(layoutView, 2131363358);
                        if (buyButtonLayoutView != null) {
                            AudioButtonView buttonView = (AudioButtonView) ViewBindings.findChildViewById(
                                buyButtonLayoutView, 2131362103
                            );
                            // The buy button is required inside its own layout and is reported at
                            // once, using that layout's resources to name the id.
                            if (buttonView == null) {
                                String resourceName = buyButtonLayoutView.getResources().getResourceName(2131362103);
                                throw new NullPointerException(
                                    "Missing required view with ID: ".concat(resourceName)
                                );
                            }
                            BuyButtonBinding buyButtonBinding = new BuyButtonBinding(
                                (ConstraintLayout) buyButtonLayoutView, buttonView, 0
                            );

                            missingViewId = 2131363367;
                            View infoLayoutView = ViewBindings.findChildViewById(layoutView, 2131363367);
                            if (infoLayoutView != null) {
                                // Children of the info layout are tracked in a separate variable,
                                // so a failure there is reported through the info layout's own
                                // resources, by the throw that follows the nested checks.
                                int missingInfoViewId = 2131363180;
                                AppCompatImageView startIconView = (AppCompatImageView) ViewBindings.findChildViewById(
                                    infoLayoutView, 2131363180
                                );
                                if (startIconView != null) {
                                    missingInfoViewId = 2131363189;
                                    AppCompatImageView endIconView = (AppCompatImageView) ViewBindings.findChildViewById(
                                        infoLayoutView, 2131363189
                                    );
                                    if (endIconView != null) {
                                        missingInfoViewId = 2131363500;
                                        LinearLayout startContainer = (LinearLayout) ViewBindings.findChildViewById(
                                            infoLayoutView, 2131363500
                                        );
                                        if (startContainer != null) {
                                            missingInfoViewId = 2131363503;
                                            LinearLayout endContainer = (LinearLayout) ViewBindings.findChildViewById(
                                                infoLayoutView, 2131363503
                                            );
                                            if (endContainer != null) {
                                                missingInfoViewId = 2131364516;
                                                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                    infoLayoutView, 2131364516
                                                );
                                                if (titleView != null) {
                                                    missingInfoViewId = 2131364539;
                                                    AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                        infoLayoutView, 2131364539
                                                    );
                                                    if (subtitleView != null) {
                                                        missingInfoViewId = 2131364591;
                                                        AppCompatTextView numberView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                            infoLayoutView, 2131364591
                                                        );
                                                        if (numberView != null) {
                                                            missingInfoViewId = 2131364635;
                                                            AppCompatTextView countView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                infoLayoutView, 2131364635
                                                            );
                                                            if (countView != null) {
                                                                missingInfoViewId = 2131364667;
                                                                AppCompatTextView startLabelView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                    infoLayoutView, 2131364667
                                                                );
                                                                if (startLabelView != null) {
                                                                    missingInfoViewId = 2131364668;
                                                                    AppCompatTextView endLabelView = (AppCompatTextView) ViewBindings.findChildViewById(
                                                                        infoLayoutView, 2131364668
                                                                    );
                                                                    if (endLabelView != null) {
                                                                        InfoLayoutBinding headerBinding = new InfoLayoutBinding(
                                                                            (ConstraintLayout) infoLayoutView,
                                                                            startIconView,
                                                                            endIconView,
                                                                            startContainer,
                                                                            endContainer,
                                                                            titleView,
                                                                            subtitleView,
                                                                            numberView,
                                                                            countView,
                                                                            startLabelView,
                                                                            endLabelView
                                                                        );

                                                                        // The content root is a ConstraintLayout and is
                                                                        // passed into two positions of the binding
                                                                        // constructor.
                                                                        ConstraintLayout parentBinding = (ConstraintLayout) layoutView;

                                                                        View controlsView = ViewBindings.findChildViewById(
                                                                            layoutView, 2131363369
                                                                        );
                                                                        if (controlsView != null) {
                                                                            PlayerControlButtonsBinding gridBinding = PlayerControlButtonsBinding.bind(controlsView);

                                                                            View coverView = ViewBindings.findChildViewById(
                                                                                layoutView, 2131363370
                                                                            );
                                                                            if (coverView != null) {
                                                                                CoverBinding coverBinding = CoverBinding.bind(coverView);

                                                                                View seekBarView = ViewBindings.findChildViewById(
                                                                                    layoutView, 2131363382
                                                                                );
                                                                                if (seekBarView != null) {
                                                                                    SeekBarBinding seekBarBinding = SeekBarBinding.bind(seekBarView);

                                                                                    this._controlBinding = new PlayerControlSampleBinding(
                                                                                        parentBinding,
                                                                                        badgeBinding,
                                                                                        toolbarBinding,
                                                                                        buyButtonBinding,
                                                                                        headerBinding,
                                                                                        parentBinding,
                                                                                        gridBinding,
                                                                                        coverBinding,
                                                                                        seekBarBinding
                                                                                    );

                                                                                    // The bound layout goes into the root container
                                                                                    // before the bottom panel is attached to the same
                                                                                    // container. The return skips the attach at the end
                                                                                    // of the method, so each path attaches the panel
                                                                                    // exactly once.
                                                                                    getRootBinding().container.addView(getLayoutBinding().root);
                                                                                    attachBottomPanel(getRootBinding().container);
                                                                                    return;
                                                                                }
                                                                                missingViewId = 2131363382;
                                                                                break findViews;
                                                                            }
                                                                            missingViewId = 2131363370;
                                                                            break findViews;
                                                                        }
                                                                        missingViewId = 2131363369;
                                                                        break findViews;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                String resourceName = infoLayoutView.getResources().getResourceName(missingInfoViewId);
                                throw new NullPointerException(
                                    "Missing required view with ID: ".concat(resourceName)
                                );
                            }
                        }
                    }
                }
            }
            String resourceName = layoutView.getResources().getResourceName(missingViewId);
            throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName)
            );
        }
        // The path taken without an active book: the container gets only the bottom panel.
        attachBottomPanel(getRootBinding().container);
    }

    @Override
    public void rebindFragmentLayout() {
        // Removing the old views first keeps the container holding just the newly inflated layout
        // and panel; otherwise each rebind would add another copy.
        getRootBinding().container.removeAllViews();
        inflateFragmentLayout();
        drawFragmentLayout();
    }

    public final void setThemeSync(PlayerControlThemeSync themeSync) {
        // Rejects a null value with a NullPointerException naming the parameter.
        Intrinsics.checkNotNullParameter(themeSync, "<set-?>");
        this.themeSync = themeSync;
    }

    /**
     * One full position refresh, run by the seek bar sync and usable by the seek bar listener: bar
     * and elapsed time, bottom panel progress, a progress notification from the service, remaining
     * time, and the end-of-section countdown when that mode is on.
     */
    public final void syncSeekbarPosition() {
        updateSeekBar();
        getBottomPanelView().updateProgress();
        getParentActivity().getPlayerService().notifyPlaybackProgress();
        updateRemainingTimeText();

        if (isEndSectionAlarmSet()) {
            updateCDTimerText();
        }
    }

    public final void showMoreDialog() {
        PlayerMoreBottomSheetFragment.Companion.getClass();
        PlayerMoreBottomSheetFragment moreBottomSheetFragment = new PlayerMoreBottomSheetFragment();

        Bundle argBundle = new Bundle();
        // The fragment goes into the sheet's arguments as its click listener. This compiles only
        // because the fragment is Serializable through one of its supertypes, and the transient
        // fields are left out if the Bundle is serialized.
        argBundle.putSerializable("PlayerMoreBottomSheetFragment.ARGS_CLICK_LISTENER", this);
        moreBottomSheetFragment.setArguments(argBundle);
        
        // The reference is kept so onPlayerStoppedActions can dismiss the sheet; each call
        // overwrites it with the newest sheet.
        this.moreBottomSheetFragment = moreBottomSheetFragment;
        // The sheet is shown in the parent fragment manager under this fragment's own tag.
        moreBottomSheetFragment.show(getParentFragmentManager(), getTag());
        
        AnalyticsTracker analytics = AppLogger.analytics;
        if (analytics != null) {
            AnalyticsEvents.logEvent(analytics, "ply_info_select");
        }
    }
}
