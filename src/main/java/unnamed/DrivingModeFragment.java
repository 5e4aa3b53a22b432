/*
 * Fragment for the driving-mode player screen. onCreateView inflates three layouts by hand into
 * bindings: an outer one that is returned as the view, plus player-control and guide layouts that
 * stay detached. onViewCreated then adds either the guide or the player layout to the outer
 * container, wires clicks, a touch area and the playback-state LiveData, and loads the cover. The
 * base-class callbacks overridden here set the title text for each playback state. Leaving the
 * mode goes through updatePlayerControl, which pops the fragment directly when player commands are
 * enabled, or through onSheetStateChanged, which pops it on a collapse while commands are
 * disabled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.transition.Transition;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public final class DrivingModeFragment extends PlayerBaseFragment {

    public static final int STABILITY = 0;

    /**
     * Outer binding: its container hosts whichever inner layout is attached, and it also holds the
     * background image and the overlay. It is set in onCreateView, so every method that reads it
     * needs the view to have been created.
     */
    public AutoTurnOffBinding mainBinding;
    /**
     * Player-control binding, inflated with a null parent so that it shows only after attachGuide
     * adds its root to the outer container.
     */
    public PlaybackSpeedBinding playerBinding;
    /**
     * Guide binding, also inflated detached and added to the container only on the first visit.
     */
    public GuideBinding guideBinding;

    /**
     * When highlighted, the first control's icon grows to 1.4x over 100 ms, its background is
     * replaced by a drawable resource, the view animation runs, and the background fades to alpha
     * 0.25. When not highlighted, the scale goes back to 1.0 and the alpha to 0.1. A task is then
     * posted with a 100 ms delay, matching the animation duration.
     */
    public static final void highlightFirstControl(DrivingModeFragment fragment, boolean highlighted) {
        if (highlighted) {
            fragment.playerBinding.firstControlIcon.animate().scaleX(1.4f).scaleY(1.4f).setDuration(100L);
            ((FrameLayout) fragment.playerBinding.firstControlBackground).setBackground(ContextCompat.getDrawable(fragment.activity, 2131230840));
            View[] views = new View[1];
            views[0] = (FrameLayout) fragment.playerBinding.firstControlBackground;
            CoroutineUtils.animateViews(2130771999, views);
            ((FrameLayout) fragment.playerBinding.firstControlBackground).animate().alpha(0.25f).setDuration(100L);
        } else {
            fragment.playerBinding.firstControlIcon.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
            ((FrameLayout) fragment.playerBinding.firstControlBackground).animate().alpha(0.1f).setDuration(100L);
            UiScheduler.postDelayed(100L, new AudioPlayerBackgroundTask(fragment, null));
        }
    }

    /**
     * Same sequence as highlightFirstControl applied to the second control's icon and background;
     * only the posted task class differs.
     */
    public static final void highlightSecondControl(DrivingModeFragment fragment, boolean highlighted) {
        if (highlighted) {
            fragment.playerBinding.secondControlIcon.animate().scaleX(1.4f).scaleY(1.4f).setDuration(100L);
            ((FrameLayout) fragment.playerBinding.secondControlBackground).setBackground(ContextCompat.getDrawable(fragment.activity, 2131230840));
            View[] views = new View[1];
            views[0] = (FrameLayout) fragment.playerBinding.secondControlBackground;
            CoroutineUtils.animateViews(2130771999, views);
            ((FrameLayout) fragment.playerBinding.secondControlBackground).animate().alpha(0.25f).setDuration(100L);
        } else {
            fragment.playerBinding.secondControlIcon.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
            ((FrameLayout) fragment.playerBinding.secondControlBackground).animate().alpha(0.1f).setDuration(100L);
            UiScheduler.postDelayed(100L, new SecondControlBackgroundTask(fragment, null));
        }
    }

    @Override
    public final void refreshTitleOnResume() {
        // The base class runs first, so the title written here is set after anything the base call
        // writes.
        super.refreshTitleOnResume();
        playerBinding.titleText.setText(getString(2131952000));
    }

    // Decides the next player screen and leaves driving mode; returns false when no book is active.
    @Override
    public final boolean updatePlayerControl() {
        // Requires the activity's audio service to be bound; the active book on it decides whether
        // there is anything to switch.
        AudioPlayerService audioService = activity.audioService;
        BookWrapper activeBook = audioService.activeBook;
        if (activeBook == null) {
            return false;
        }

        // A subscription counts only when the feature is enabled, and then only while remaining
        // time is above zero; for example, 0 remaining means inactive.
        boolean subscriptionActive = false;
        if (AppUtils.isSubscriptionEnabled()) {
            subscriptionActive = activity.userStore.getAccount().subscriptionRemainingTime > 0;
        }

        // The last argument is true only when the book's price for the currently selected price
        // type is exactly 0.
        final boolean canPlay = AppConstants.isSampleOnly(
                activeBook,
                subscriptionActive,
                activeBook.isMine(),
                activeBook.getCurrentPrice(activity.appSettings.priceType.get()) == 0);

        // The result of isSampleOnly picks which control screen the factory shows next: true
        // selects the sample variant and false the full one.
        if (canPlay) {
            PlayerFragmentFactory.currentScreen = PlayerMode.PLAYER_CONTROL_SAMPLE;
        } else {
            PlayerFragmentFactory.currentScreen = PlayerMode.PLAYER_CONTROL;
        }
        // With commands disabled, the sliding panel is set up again in the main container and
        // collapsed, and the back-stack pop is left to onSheetStateChanged once the panel reports
        // COLLAPSED. With commands enabled, both inner layouts are removed and the fragment is
        // popped at once; removing a view that is not a child leaves the container unchanged, so
        // the layout that is not shown can be detached safely.
        if (!AudioPlayerService.commandsEnabled) {
            setupSlidingPanel((android.widget.FrameLayout) mainBinding.container, true);
            setPanelExpanded(false);
        } else {
            detachGuide(playerBinding.playerRoot);
            detachGuide(guideBinding.guideRoot);
            getParentFragmentManager().popBackStack();
        }
        // True is returned whenever a book was active, whichever branch ran.
        return true;
    }

    @Override
    public final void refreshTitleOnReset() {
        super.refreshTitleOnReset();
        playerBinding.titleText.setText(getString(2131952000));
    }

    @Override
    public final void refreshTitleOnComplete() {
        super.refreshTitleOnComplete();
        // Completion uses a different string resource from the one used on resume, reset, idle and
        // type change.
        playerBinding.titleText.setText(getString(2131952001));
    }

    @Override
    public final void showIdleTitle() {
        playerBinding.titleText.setText(getString(2131952000));
    }

    /**
     * Adds a layout root to the outer container, running an animation resource on it first but
     * only in portrait. It is used for both the guide and the player layout. Android's addView
     * throws if the view already has a parent, so a layout can be attached only while it is
     * detached.
     */
    public final void attachGuide(ConstraintLayout view) {
        if (!getScreenInfo().isLandscape()) {
            CoroutineUtils.animateViews(2130771998, view);
        }
        ((android.widget.FrameLayout) mainBinding.container).addView(view);
    }

    /**
     * Reverse of attachGuide with its own animation resource; the removal follows the animation
     * call directly, in any orientation.
     */
    public final void detachGuide(ConstraintLayout view) {
        if (!getScreenInfo().isLandscape()) {
            CoroutineUtils.animateViews(2130772000, view);
        }
        ((android.widget.FrameLayout) mainBinding.container).removeView(view);
    }

    @Override
    public final void showLoadingTitle() {
        // Loading, error and empty states all show the same string resource.
        playerBinding.titleText.setText(getString(2131951999));
    }

    @Override
    public final void showErrorTitle() {
        playerBinding.titleText.setText(getString(2131951999));
    }

    @Override
    public final void showEmptyTitle() {
        playerBinding.titleText.setText(getString(2131951999));
    }

    @Override
    public final void onSheetStateChanged(PanelState oldSheetState, PanelState newSheetState) {
        // Acts only on a change to COLLAPSED while player commands are disabled, which is the
        // state in which updatePlayerControl collapses the panel instead of popping.
        if (newSheetState == PanelState.COLLAPSED && !AudioPlayerService.commandsEnabled) {
            // Detaches the activity's player observer from the control fragment's playback
            // LiveData; if any link in that chain is null, this step is skipped.
            PlayerObserver observer = activity.playerObserver;
            if (observer != null) {
                AudioPlayerControlFragment controlFragment = activity.playerControlFragment;
                if (controlFragment != null) {
                    LiveData liveData = controlFragment.playbackLiveData;
                    if (liveData != null) {
                        liveData.removeObserver(observer);
                    }
                }
            }
            // The isAdded check matters because getParentFragmentManager throws when the fragment
            // is no longer associated with a manager, for example after it has already been
            // popped.
            if (isAdded()) getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter and return transitions are two 500 ms instances of the same transition class, told
        // apart only by the boolean flag.
        Transition anim = new PlayerTransition(true);
        anim.setDuration(500L);
        setEnterTransition(anim);
        Transition anim2 = new PlayerTransition(false);
        anim2.setDuration(500L);
        setReturnTransition(anim2);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds all three bindings by hand. Before each required lookup, the missing-ID variable
        // is set to the ID being looked up; when a lookup returns null, the nested ifs fall
        // through to the throw for that layout, and the exception message names that resource.
        View view = inflater.inflate(2131558633, container, false);
        // Example: if the first child is found but the second is null, missingId already holds the
        // second ID, and the message names that second resource.
        int missingId = 2131362812;
        android.widget.FrameLayout drivingToggleLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, 2131362812);
        if (drivingToggleLayout != null) {
            missingId = 2131363052;
            AppCompatImageView imgDrivingBg = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363052);
            if (imgDrivingBg != null) {
                missingId = 2131364466;
                View overlay = ViewBindings.findChildViewById(view, 2131364466);
                if (overlay != null) {
                    this.mainBinding = new AutoTurnOffBinding((android.widget.FrameLayout) view, drivingToggleLayout, imgDrivingBg, overlay, 1);
                    // The player layout is inflated with a null parent and attachToRoot false, so
                    // it is not part of the returned view until attachGuide adds it.
                    View layout_driving_mode_player = getLayoutInflater().inflate(2131558802, null, false);
                    int playerMissingId = 2131361980;
                    AppCompatImageView prevButton = (AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131361980);
                    if (prevButton != null) {
                        playerMissingId = 2131361981;
                        AppCompatImageView playButton = (AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131361981);
                        if (playButton != null) {
                            playerMissingId = 2131361982;
                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131361982);
                            if (titleText != null) {
                                // These guidelines have no null check, so they are optional and
                                // may reach the binding as null.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(layout_driving_mode_player, 2131362890);
                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(layout_driving_mode_player, 2131362895);
                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(layout_driving_mode_player, 2131362896);
                                ViewBindings.findChildViewById(layout_driving_mode_player, 2131362897);
                                playerMissingId = 2131363053;
                                AppCompatImageView toggleImage1 = (AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131363053);
                                if (toggleImage1 != null) {
                                    playerMissingId = 2131363054;
                                    AppCompatImageView toggleImage2 = (AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131363054);
                                    if (toggleImage2 != null) {
                                        playerMissingId = 2131363259;
                                        View view2 = ViewBindings.findChildViewById(layout_driving_mode_player, 2131363259);
                                        if (view2 != null) {
                                            // The two button bindings are built from their linear
                                            // layouts, with 0 for the first and 1 for the second.
                                            ButtonBinding textLayout1 = new ButtonBinding((LinearLayout) view2, 0);
                                            playerMissingId = 2131363260;
                                            View view3 = ViewBindings.findChildViewById(layout_driving_mode_player, 2131363260);
                                            if (view3 != null) {
                                                ButtonBinding textLayout2 = new ButtonBinding((LinearLayout) view3, 1);
                                                playerMissingId = 2131364243;
                                                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364243);
                                                if (textView != null) {
                                                    playerMissingId = 2131364244;
                                                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364244);
                                                    if (textView2 != null) {
                                                        playerMissingId = 2131364245;
                                                        AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364245);
                                                        if (textView3 != null) {
                                                            playerMissingId = 2131364246;
                                                            AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364246);
                                                            if (textView4 != null) {
                                                                playerMissingId = 2131364459;
                                                                FrameLayout frameLayout1 = (FrameLayout) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364459);
                                                                if (frameLayout1 != null) {
                                                                    playerMissingId = 2131364460;
                                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364460);
                                                                    if (frameLayout2 != null) {
                                                                        playerMissingId = 2131364461;
                                                                        ImageView imageLayoutTop = (ImageView) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364461);
                                                                        if (imageLayoutTop != null) {
                                                                            playerMissingId = 2131364462;
                                                                            View nav_background = ViewBindings.findChildViewById(layout_driving_mode_player, 2131364462);
                                                                            if (nav_background != null) {
                                                                                playerMissingId = 2131364463;
                                                                                android.widget.FrameLayout frameLayout3 = (android.widget.FrameLayout) ViewBindings.findChildViewById(layout_driving_mode_player, 2131364463);
                                                                                if (frameLayout3 != null) {
                                                                                    // Reached only when every required player lookup
                                                                                    // succeeded; the guide layout is then checked the
                                                                                    // same way.
                                                                                    this.playerBinding = new PlaybackSpeedBinding((ConstraintLayout) layout_driving_mode_player, prevButton, playButton, titleText, guideline, guideline2, guideline3, toggleImage1, toggleImage2, textLayout1, textLayout2, textView, textView2, textView3, textView4, frameLayout1, frameLayout2, imageLayoutTop, nav_background, frameLayout3);
                                                                                    // The guide layout is inflated detached as well.
                                                                                    // Several of its children are required to exist even
                                                                                    // though only the root, one button and two dividers
                                                                                    // are kept in its binding.
                                                                                    View layout_driving_mode_info = getLayoutInflater().inflate(2131558803, null, false);
                                                                                    int infoMissingId = 2131362360;
                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(layout_driving_mode_info, 2131362360) != null) {
                                                                                        infoMissingId = 2131362361;
                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(layout_driving_mode_info, 2131362361) != null) {
                                                                                            infoMissingId = 2131362362;
                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(layout_driving_mode_info, 2131362362) != null) {
                                                                                                ViewBindings.findChildViewById(layout_driving_mode_info, 2131362891);
                                                                                                ViewBindings.findChildViewById(layout_driving_mode_info, 2131362892);
                                                                                                ViewBindings.findChildViewById(layout_driving_mode_info, 2131362893);
                                                                                                ViewBindings.findChildViewById(layout_driving_mode_info, 2131362894);
                                                                                                infoMissingId = 2131363055;
                                                                                                AppCompatImageView button4 = (AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_info, 2131363055);
                                                                                                if (button4 != null) {
                                                                                                    infoMissingId = 2131363056;
                                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_info, 2131363056) != null) {
                                                                                                        infoMissingId = 2131363057;
                                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_info, 2131363057) != null) {
                                                                                                            infoMissingId = 2131363058;
                                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(layout_driving_mode_info, 2131363058) != null) {
                                                                                                                infoMissingId = 2131364247;
                                                                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_info, 2131364247) != null) {
                                                                                                                    infoMissingId = 2131364248;
                                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(layout_driving_mode_info, 2131364248) != null) {
                                                                                                                        infoMissingId = 2131364464;
                                                                                                                        View divider1 = ViewBindings.findChildViewById(layout_driving_mode_info, 2131364464);
                                                                                                                        if (divider1 != null) {
                                                                                                                            infoMissingId = 2131364465;
                                                                                                                            View divider2 = ViewBindings.findChildViewById(layout_driving_mode_info, 2131364465);
                                                                                                                            if (divider2 != null) {
                                                                                                                                // All three bindings are set before the outer root
                                                                                                                                // is returned, so onViewCreated can rely on them.
                                                                                                                                this.guideBinding = new GuideBinding((ConstraintLayout) layout_driving_mode_info, button4, divider1, divider2);
                                                                                                                                AutoTurnOffBinding binding = this.mainBinding;
                                                                                                                                int variant = binding.variant;
                                                                                                                                ViewGroup bindingRoot = binding.rootView;
                                                                                                                                android.widget.FrameLayout root;
                                                                                                                                switch (variant) {
                                                                                                                                    case 0:
                                                                                                                                        root = (android.widget.FrameLayout) bindingRoot;
                                                                                                                                        break;
                                                                                                                                    default:
                                                                                                                                        root = (android.widget.FrameLayout) bindingRoot;
                                                                                                                                        break;
                                                                                                                                }
                                                                                                                                return root;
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
                                                                                    }
                                                                                    // Reached when a guide lookup failed; infoMissingId
                                                                                    // holds the ID of the first view that was not found.
                                                                                    String infoResName = layout_driving_mode_info.getResources().getResourceName(infoMissingId);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(infoResName));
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a failed player lookup: a failed guide lookup has already
                    // thrown inside the innermost block.
                    String playerResName = layout_driving_mode_player.getResources().getResourceName(playerMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(playerResName));
                }
            }
        }
        // Reached when one of the three outer-layout lookups failed.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Orientation is locked again on every resume, after the base class handles the resume.
        setOrientationLocked(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Depends on the bindings created in onCreateView.
        super.onViewCreated(view, savedInstanceState);
        AppCompatImageView drivingBackground = (AppCompatImageView) mainBinding.backgroundImage;
        loadCover(drivingBackground);
        // The panel is first set up with no container; updatePlayerControl later sets it up again
        // with the outer container.
        setupSlidingPanel(null, false);

        // The guide is shown only the first time driving mode is opened
        boolean hasGuideShownBefore = activity
                .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                .getBoolean("DisplayDrivingModeGuide", false);
        // The flag is written as soon as the guide is attached, so the next visit shows the player
        // layout even if the guide was never dismissed. apply updates the in-memory preferences at
        // once and writes to disk in the background.
        if (!hasGuideShownBefore) {
            attachGuide(guideBinding.guideRoot);
            activity
                    .getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("DisplayDrivingModeGuide", true)
                    .apply();
        } else {
            attachGuide(playerBinding.playerRoot);
        }
        // The overlay is made visible every time the view is created, whichever inner layout is
        // shown.
        mainBinding.overlay.setVisibility(View.VISIBLE);
        // All four views use the same listener class, told apart only by the integers 0 to 3
        // together with this fragment.
        guideBinding.guideButton.setOnClickListener(new ButtonClickListener(this, 0));
        guideBinding.guideDismissView.setOnClickListener(new ButtonClickListener(this, 1));
        ((AppCompatImageView) playerBinding.primaryButton).setOnClickListener(new ButtonClickListener(this, 2));
        playerBinding.secondaryButton.setOnClickListener(new ButtonClickListener(this, 3));
        View touchLayout = (android.widget.FrameLayout) playerBinding.touchArea;
        AudioPlayerActivity activity2 = activity;
        // The touch listener receives true only in portrait, the same orientation check that gates
        // the attach and detach animations.
        boolean canGoInFullScreen = !getScreenInfo().isLandscape();
        touchLayout.setOnTouchListener(new DrivingModeTouchListener(this, activity2, canGoInFullScreen));
        // Playback state is observed only when the service has a controller with a state LiveData.
        // Binding the observer to the view lifecycle owner removes it when the view is destroyed.
        PlaybackStateManager playbackController = activity.audioService.playbackController;
        if (playbackController != null) {
            LiveData playerState = playbackController.stateLiveData;
            if (playerState != null) {
                playerState.observe(getViewLifecycleOwner(), new LiveDataCallback(11, new MultiCallback(this, 27)));
            }
        }
    }

    @Override
    public final AudioPlayerControlFragment getPlayerCallback() {
        // Returning this compiles only because this fragment is itself an
        // AudioPlayerControlFragment, through PlayerBaseFragment.
        return this;
    }

    @Override
    public final String getFragmentTag() {
        return "PlayerDrivingFragmentTAG";
    }

    @Override
    public final void onReleaseListeners() {
    }

    @Override
    public final void onTypeChanged(UiScheduler type) {
        super.onTypeChanged(type);
        // After the base handling, the title is reset to the same string used on resume and reset.
        playerBinding.titleText.setText(getString(2131952000));
    }
}
