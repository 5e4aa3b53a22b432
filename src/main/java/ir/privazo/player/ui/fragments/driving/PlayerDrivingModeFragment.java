/*
 * Runs a full-screen driving-mode view for the audio player. onCreateView inflates a root layout
 * plus two detached layouts, one with swipe and tap controls and one with a guide. onViewCreated
 * then loads the background, puts either the guide or the controls inside flVoiceAction, wires
 * click and touch listeners and subscribes to the player's state LiveData. Each player state
 * reaches the on*Actions hooks through onStateChange, and those hooks only rewrite the tvPlayState
 * text. The guide and control roots are swapped in and out of flVoiceAction by removeFromRoot and
 * attachToRoot. Back handling records the next player screen in
 * PlayerFragmentFactory.currentScreen and then either pops this fragment directly or leaves the
 * pop to onPanelStateChanged.
 */
package ir.privazo.player.ui.fragments.driving;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.transition.Transition;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.transition.MaterialSharedAxis;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import ir.zennetro.mybook.R;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import unnamed.PlayerStateController;
import unnamed.LiveDataObserver2;
import unnamed.RootBinding;
import unnamed.DrivingModeAnimationCoroutine;
import unnamed.DrivingModeCompanion;
import unnamed.ClickListener;
import unnamed.DrivingModeTouchListener;
import unnamed.CoroutineUtils;
import unnamed.RightSwipeCoroutine;
import unnamed.TapCoroutine;
import unnamed.TapFadeCoroutine;
import unnamed.TapResetCoroutine;
import unnamed.ControlBinding;
import unnamed.GuideBinding;
import unnamed.ReactionLambda;
import unnamed.PlayerErrorType;
import unnamed.PlayerMode;
import unnamed.PlayerFragmentFactory;
import unnamed.PlayerState;
import unnamed.UiScheduler;
import unnamed.DelayedBlock;

/**
 * Hilt injects dependencies through the generated base Hilt_PlayerDrivingModeFragment. Helpers
 * such as getParentActivity, getInkReaderStorage, updateSlidingUpLayout and expandPanel are not
 * declared here, so they are inherited through that base.
 */
@AndroidEntryPoint
public final class PlayerDrivingModeFragment extends Hilt_PlayerDrivingModeFragment {

    public static final DrivingModeCompanion Companion = new DrivingModeCompanion();
    private static final String TAG = "PlayerDrivingFragmentTAG";

    /**
     * Duration in milliseconds, shared by the enter and the return shared-axis transitions.
     */
    private static final long AXIS_TRANSITION_DURATION = 500L;

    /**
     * All three bindings are created together in onCreateView and are read through getRootBinding,
     * getControlBinding and getGuideBinding, which throw while a field is still null. Only
     * _controlBinding is also tested directly, in onStateChange.
     */
    private RootBinding _rootBinding;
    private ControlBinding _controlBinding;
    private GuideBinding _guideBinding;

    @Override
    public PlayerDrivingModeFragment getCurrentInstance() {
        return this;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Empty: the bindings built in onCreateView are kept as they are when a rebind is requested.
     */
    @Override
    public void rebindFragmentLayout() {

    }

    /**
     * Runs from onViewCreated, so getViewLifecycleOwner in subscribeMediaStateObserver is
     * available. initViews decides which layout is shown before any listener is attached.
     */
    @Override
    public void initiateFragment() {
        initViews();
        initListeners();
        subscribeMediaStateObserver();
    }

    /**
     * Consumes the back press only when the service has an active book. With none, it returns
     * false and leaves back handling to the caller.
     */
    @Override
    public boolean onBackPressed() {
        final BookWrapper bookWrapper = getParentActivity().getPlayerService().getActiveBook();
        if (bookWrapper != null) {
            boolean payedSuccessfully = hasRemainingSubscription();
            boolean hasMine = isMine(bookWrapper);
            boolean bookIsFree = isFreeBook(bookWrapper);
            // The sample screen is chosen in two cases. The first is a locally stored book the
            // user may not play in full (no remaining subscription, not free, not owned). The
            // second is a book with no local audio that has at least one sample file. Example:
            // expired subscription, local audio, paid, not owned gives PLAYER_CONTROL_SAMPLE; the
            // same book once owned gives PLAYER_CONTROL.
            if ((!payedSuccessfully && bookWrapper.hasAudioFileOnLocal() && !bookIsFree && !hasMine)
                    || (!bookWrapper.hasAudioFileOnLocal() && bookWrapper.getSampleAudioFiles().size() > 0)) {
                PlayerFragmentFactory.currentScreen = PlayerMode.PLAYER_CONTROL_SAMPLE;
            } else {
                PlayerFragmentFactory.currentScreen = PlayerMode.PLAYER_CONTROL;
            }
            // With the service stopped, nothing is popped here: the sliding layout is updated
            // around flVoiceAction and expandPanel is called with false. onPanelStateChanged pops
            // the fragment once the panel reports COLLAPSED while the service is still stopped.
            // With the service running, both overlay layouts are detached from flVoiceAction
            // before the pop.
            if (!AudioPlayerService.serviceRunning) {
                updateSlidingUpLayout(getRootBinding().flVoiceAction, true);
                expandPanel(false);
            } else {
                removeFromRoot(getControlBinding().getRoot());
                removeFromRoot(getGuideBinding().getRoot());
                getParentFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        // Pops only on a COLLAPSED state while the service is stopped, after removing the
        // activity's control-fragment attach observer. The isAdded check guards
        // getParentFragmentManager, which throws IllegalStateException once the fragment is no
        // longer attached.
        if (newState == PanelState.COLLAPSED && !AudioPlayerService.serviceRunning) {
            getParentActivity().removeControlFragmentAttachObserver();
            if (isAdded()) {
                getParentFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onPlayerStoppedActions() {
        // The state hooks share three string resources for tvPlayState. Stopped, finished, paused
        // and error show one; buffering, loading and restarted show a second; resuming shows a
        // third.
        getControlBinding().tvPlayState.setText(getString(2131952089));
    }

    @Override
    public void onPlayerBufferingActions() {
        getControlBinding().tvPlayState.setText(getString(2131952088));
    }

    @Override
    public void onPlayerFinishedActions() {
        // Finished, resuming, paused and error also run the base handler before setting the text;
        // stopped, buffering, loading and restarted only set the text.
        super.onPlayerFinishedActions();
        getControlBinding().tvPlayState.setText(getString(2131952089));
    }

    @Override
    public void onPlayerResumingActions() {
        super.onPlayerResumingActions();
        getControlBinding().tvPlayState.setText(getString(2131952090));
    }

    @Override
    public void onPlayerPausedActions() {
        super.onPlayerPausedActions();
        getControlBinding().tvPlayState.setText(getString(2131952089));
    }

    @Override
    public void onPlayerLoadingActions() {
        getControlBinding().tvPlayState.setText(getString(2131952088));
    }

    @Override
    public void onPlayerErrorActions(final PlayerErrorType type) {
        super.onPlayerErrorActions(type);
        getControlBinding().tvPlayState.setText(getString(2131952089));
    }

    /**
     * Empty: skipping to the next item leaves tvPlayState as it was.
     */
    @Override
    public void onPlayerSkippedNextActions() {

    }

    @Override
    public void onPlayerRestartedActions() {
        getControlBinding().tvPlayState.setText(getString(2131952088));
    }

    // The state LiveData's observer (ReactionLambda case 1) hands each state to the on*Actions.
    public final void applyPlayerStatesAction(PlayerState state) {
        // Book and file are always null on this path; only the state reaches the handlers, through
        // the guarded onStateChange below.
        onStateChange(null, null, state);
    }

    // The base follows the player from onCreate, before the bindings exist; the LiveData observer
    // of subscribeMediaStateObserver brings the current state once the view is there.
    @Override
    public void onStateChange(BookWrapper book, BookFile file, PlayerState state) {
        // Without this check, every on*Actions hook that runs before onCreateView would throw from
        // getControlBinding.
        if (_controlBinding != null) {
            super.onStateChange(book, file, state);
        }
    }

    /**
     * Press-and-release feedback for the left swipe zone. true enlarges tvLeftIcon to 1.4x and
     * raises the background to alpha 0.25 over 100 ms. false shrinks it back to 1x and alpha 0.1,
     * then launches DrivingModeAnimationCoroutine on the main dispatcher. ViewPropertyAnimator
     * starts on its own without start(), so each chained call takes effect as written.
     */
    public final void leftSwipeAnimation(boolean isStart) {
        if (isStart) {
            getControlBinding().tvLeftIcon.animate().scaleX(1.4f).scaleY(1.4f).setDuration(100);
            getControlBinding().flLeftBackground.setBackground(ContextCompat.getDrawable(getParentActivity(), 2131230847));
            Context context = getControlBinding().flLeftBackground.getContext();
            // A null context skips only the fade_in; the alpha animation below still runs.
            // setFillAfter keeps the view at the fade's end state once it finishes.
            Animation topDownAnimation = context != null ? AnimationUtils.loadAnimation(context, R.anim.fade_in) : null;
            if (topDownAnimation != null) {
                topDownAnimation.setFillAfter(true);
                getControlBinding().flLeftBackground.startAnimation(topDownAnimation);
            }
            getControlBinding().flLeftBackground.animate().alpha(0.25f).setDuration(100);
        } else {
            getControlBinding().tvLeftIcon.animate().scaleX(1f).scaleY(1f).setDuration(100);
            getControlBinding().flLeftBackground.animate().alpha(0.1f).setDuration(100);
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            // 100L is passed to DelayedBlock together with the coroutine, the same length as the
            // release animation above.
            CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, 0, new DelayedBlock(100L, new DrivingModeAnimationCoroutine(this, null), null), 3);
        }
    }

    /**
     * Mirror of leftSwipeAnimation for the right zone: it uses tvRightIcon, flRightBackground and
     * RightSwipeCoroutine with the same scales, alphas and 100 ms timing.
     */
    public final void rightSwipeAnimation(boolean isStart) {
        if (isStart) {
            getControlBinding().tvRightIcon.animate().scaleX(1.4f).scaleY(1.4f).setDuration(100);
            getControlBinding().flRightBackground.setBackground(ContextCompat.getDrawable(getParentActivity(), 2131230847));
            Context context = getControlBinding().flRightBackground.getContext();
            Animation topDownAnimation = context != null ? AnimationUtils.loadAnimation(context, R.anim.fade_in) : null;
            if (topDownAnimation != null) {
                topDownAnimation.setFillAfter(true);
                getControlBinding().flRightBackground.startAnimation(topDownAnimation);
            }
            getControlBinding().flRightBackground.animate().alpha(0.25f).setDuration(100);
        } else {
            getControlBinding().tvRightIcon.animate().scaleX(1f).scaleY(1f).setDuration(100);
            getControlBinding().flRightBackground.animate().alpha(0.1f).setDuration(100);
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, 0, new DelayedBlock(100L, new RightSwipeCoroutine(this, null), null), 3);
        }
    }

    /**
     * Timeline for a tap, from 0 ms. tvPlayState grows to 1.6x over 150 ms, with TapCoroutine
     * scheduled at 150 ms. The tap background gets its drawable, fades in and rises to alpha 0.2
     * over 200 ms, with TapFadeCoroutine at 200 ms and TapResetCoroutine at 400 ms. All three
     * delays are given from this call rather than chained, so changing one duration means checking
     * the others.
     */
    public final void setTapAnimation() {
        getControlBinding().tvPlayState.animate().scaleX(1.6f).scaleY(1.6f).setDuration(150);
        UiScheduler.schedule(150L, new TapCoroutine(this, null));
        getControlBinding().imgTapBackground.setBackground(ContextCompat.getDrawable(getParentActivity(), 2131230849));
        Context context = getControlBinding().imgTapBackground.getContext();
        Animation topDownAnimation = context != null ? AnimationUtils.loadAnimation(context, R.anim.fade_in) : null;
        if (topDownAnimation != null) {
            topDownAnimation.setFillAfter(true);
            getControlBinding().imgTapBackground.startAnimation(topDownAnimation);
        }
        getControlBinding().imgTapBackground.animate().alpha(0.2f).setDuration(200);
        UiScheduler.schedule(200L, new TapFadeCoroutine(this, null));
        UiScheduler.schedule(400L, new TapResetCoroutine(this, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the portrait lock is requested again when the fragment comes
        // back from the background.
        lockScreenOnPortrait(true);
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null for a fragment built here; no values
     * are passed in.
     */
    public static final PlayerDrivingModeFragment newInstance() {
        final PlayerDrivingModeFragment fragment = new PlayerDrivingModeFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transitions are set before the view exists, so they are in place when the enter
        // animation runs.
        setAxisTransition();
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in turn, and id, controlId or guideId holds the id being
        // checked. When a lookup returns null, the chain falls through to the matching throw,
        // whose message names that view. Example: if tvPlayState is absent, controlId was just set
        // to its id, so the exception names tvPlayState's resource entry. The Guideline lookups
        // and several existence-only checks are not stored in any binding.
        View rootView = inflater.inflate(2131558665, container, false);
        int id = R.id.flVoiceAction;
        FrameLayout flVoiceAction = ViewBindings.findChildViewById(rootView, R.id.flVoiceAction);
        if (flVoiceAction != null) {
            id = R.id.imgDrivingBackground;
            AppCompatImageView imgDrivingBackground = ViewBindings.findChildViewById(rootView, R.id.imgDrivingBackground);
            if (imgDrivingBackground != null) {
                id = R.id.slRoot;
                View slRoot = ViewBindings.findChildViewById(rootView, R.id.slRoot);
                if (slRoot != null) {
                    this._rootBinding = new RootBinding((FrameLayout) rootView, flVoiceAction, imgDrivingBackground, slRoot);
                    // The control and guide layouts are inflated with no parent and are not
                    // attached. attachContentLayout and the click handlers later add one of them
                    // at a time to flVoiceAction.
                    View controlRootView = getLayoutInflater().inflate(2131558881, null, false);
                    int controlId = 2131361944;
                    if (ViewBindings.findChildViewById(controlRootView, 2131361944) != null) {
                        controlId = 2131361945;
                        if (ViewBindings.findChildViewById(controlRootView, 2131361945) != null) {
                            controlId = 2131361946;
                            if (ViewBindings.findChildViewById(controlRootView, 2131361946) != null) {
                                Guideline controlGuideline1 = ViewBindings.findChildViewById(controlRootView, 2131362977);
                                Guideline controlGuideline2 = ViewBindings.findChildViewById(controlRootView, 2131362982);
                                Guideline controlGuideline3 = ViewBindings.findChildViewById(controlRootView, 2131362983);
                                Guideline controlGuideline4 = ViewBindings.findChildViewById(controlRootView, 2131362984);
                                controlId = 2131363174;
                                AppCompatImageView imgBack = ViewBindings.findChildViewById(controlRootView, 2131363174);
                                if (imgBack != null) {
                                    controlId = 2131363175;
                                    if (ViewBindings.findChildViewById(controlRootView, 2131363175) != null) {
                                        controlId = 2131363383;
                                        View leftSection = ViewBindings.findChildViewById(controlRootView, 2131363383);
                                        if (leftSection != null) {
                                            LinearLayout llLeftSection = (LinearLayout) leftSection;
                                            controlId = 2131363384;
                                            View rightSection = ViewBindings.findChildViewById(controlRootView, 2131363384);
                                            if (rightSection != null) {
                                                LinearLayout llRightSection = (LinearLayout) rightSection;
                                                controlId = 2131364510;
                                                AppCompatTextView tvLeftIcon = ViewBindings.findChildViewById(controlRootView, 2131364510);
                                                if (tvLeftIcon != null) {
                                                    controlId = 2131364511;
                                                    AppCompatTextView tvRightIcon = ViewBindings.findChildViewById(controlRootView, 2131364511);
                                                    if (tvRightIcon != null) {
                                                        controlId = 2131364512;
                                                        AppCompatTextView tvGuide = ViewBindings.findChildViewById(controlRootView, 2131364512);
                                                        if (tvGuide != null) {
                                                            controlId = 2131364513;
                                                            AppCompatTextView tvPlayState = ViewBindings.findChildViewById(controlRootView, 2131364513);
                                                            if (tvPlayState != null) {
                                                                controlId = 2131364724;
                                                                carbon.widget.FrameLayout flLeftBackground = ViewBindings.findChildViewById(controlRootView, 2131364724);
                                                                if (flLeftBackground != null) {
                                                                    controlId = 2131364725;
                                                                    carbon.widget.FrameLayout flRightBackground = ViewBindings.findChildViewById(controlRootView, 2131364725);
                                                                    if (flRightBackground != null) {
                                                                        controlId = 2131364726;
                                                                        ImageView imgTapBackground = ViewBindings.findChildViewById(controlRootView, 2131364726);
                                                                        if (imgTapBackground != null) {
                                                                            controlId = 2131364727;
                                                                            View viewControlOverlay = ViewBindings.findChildViewById(controlRootView, 2131364727);
                                                                            if (viewControlOverlay != null) {
                                                                                controlId = 2131364728;
                                                                                FrameLayout flTouchArea = ViewBindings.findChildViewById(controlRootView, 2131364728);
                                                                                if (flTouchArea != null) {
                                                                                    this._controlBinding = new ControlBinding((ConstraintLayout) controlRootView, imgBack, tvLeftIcon, tvRightIcon, tvGuide, tvPlayState, flLeftBackground, flRightBackground, imgTapBackground, viewControlOverlay, flTouchArea);
                                                                                    View guideRootView = getLayoutInflater().inflate(2131558882, null, false);
                                                                                    int guideId = 2131362372;
                                                                                    if (ViewBindings.findChildViewById(guideRootView, 2131362372) != null) {
                                                                                        guideId = 2131362373;
                                                                                        if (ViewBindings.findChildViewById(guideRootView, 2131362373) != null) {
                                                                                            guideId = 2131362374;
                                                                                            if (ViewBindings.findChildViewById(guideRootView, 2131362374) != null) {
                                                                                                Guideline guideGuideline1 = ViewBindings.findChildViewById(guideRootView, 2131362978);
                                                                                                Guideline guideGuideline2 = ViewBindings.findChildViewById(guideRootView, 2131362979);
                                                                                                Guideline guideGuideline3 = ViewBindings.findChildViewById(guideRootView, 2131362980);
                                                                                                Guideline guideGuideline4 = ViewBindings.findChildViewById(guideRootView, 2131362981);
                                                                                                guideId = 2131363176;
                                                                                                AppCompatImageView imgGuideExit = ViewBindings.findChildViewById(guideRootView, 2131363176);
                                                                                                if (imgGuideExit != null) {
                                                                                                    guideId = 2131363177;
                                                                                                    if (ViewBindings.findChildViewById(guideRootView, 2131363177) != null) {
                                                                                                        guideId = 2131363178;
                                                                                                        if (ViewBindings.findChildViewById(guideRootView, 2131363178) != null) {
                                                                                                            guideId = 2131363179;
                                                                                                            if (ViewBindings.findChildViewById(guideRootView, 2131363179) != null) {
                                                                                                                guideId = 2131364514;
                                                                                                                if (ViewBindings.findChildViewById(guideRootView, 2131364514) != null) {
                                                                                                                    guideId = 2131364515;
                                                                                                                    if (ViewBindings.findChildViewById(guideRootView, 2131364515) != null) {
                                                                                                                        guideId = 2131364729;
                                                                                                                        View viewGuideOverlay = ViewBindings.findChildViewById(guideRootView, 2131364729);
                                                                                                                        if (viewGuideOverlay != null) {
                                                                                                                            guideId = 2131364730;
                                                                                                                            View viewGuideConfirm = ViewBindings.findChildViewById(guideRootView, 2131364730);
                                                                                                                            if (viewGuideConfirm != null) {
                                                                                                                                this._guideBinding = new GuideBinding((ConstraintLayout) guideRootView, imgGuideExit, viewGuideOverlay, viewGuideConfirm);
                                                                                                                                FrameLayout frameLayout = getRootBinding().getRoot();
                                                                                                                                // Only the root layout goes to the framework; the
                                                                                                                                // other two bindings stay detached until
                                                                                                                                // attachToRoot adds one of them.
                                                                                                                                return frameLayout;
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
                                                                                    // Reached from any failed guide lookup; guideId
                                                                                    // still holds the id assigned last, and likewise
                                                                                    // controlId and id for the two throws below.
                                                                                    String resourceName = guideRootView.getResources().getResourceName(guideId);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                    String resourceName = controlRootView.getResources().getResourceName(controlId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hierarchy is complete at this point, so initiateFragment can use all three bindings
        // and the view lifecycle owner.
        initiateFragment();
    }

    private void initViews() {
        // Order: the blurred background is loaded, the sliding layout is updated with no view and
        // false, the guide or the controls are attached, and only then is slRoot made visible.
        AppCompatImageView imgDrivingBackground = getRootBinding().imgDrivingBackground;
        loadBlurryBackground(imgDrivingBackground);
        updateSlidingUpLayout(null, false);
        attachContentLayout();
        getRootBinding().slRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Fails with NullPointerException through Intrinsics.checkNotNull before onCreateView has
     * built the binding. It is public so code holding this fragment, such as the touch listener
     * and the coroutines created with it, can reach the controls.
     */
    public final ControlBinding getControlBinding() {
        ControlBinding controlBinding = _controlBinding;
        Intrinsics.checkNotNull(controlBinding);
        return controlBinding;
    }

    private final GuideBinding getGuideBinding() {
        GuideBinding guideBinding = _guideBinding;
        Intrinsics.checkNotNull(guideBinding);
        return guideBinding;
    }

    private final RootBinding getRootBinding() {
        RootBinding rootBinding = _rootBinding;
        Intrinsics.checkNotNull(rootBinding);
        return rootBinding;
    }

    private void setAxisTransition() {
        // Z-axis transitions: forward (true) on enter and backward (false) on return, both 500 ms.
        // The return transition plays when this fragment is popped off the back stack.
        Transition enterTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        enterTransition.setDuration(AXIS_TRANSITION_DURATION);
        setEnterTransition(enterTransition);
        Transition returnTransition = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        returnTransition.setDuration(AXIS_TRANSITION_DURATION);
        setReturnTransition(returnTransition);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {

        // Each ClickListener gets this fragment and a distinct index from 0 to 3. Touch input on
        // flTouchArea goes to DrivingModeTouchListener with the activity and the animation flag.
        getGuideBinding().imgGuideExit.setOnClickListener(new ClickListener(this,0));
        getGuideBinding().viewGuideConfirm.setOnClickListener(new ClickListener(this,1));
        getControlBinding().imgBack.setOnClickListener(new ClickListener(this,2));
        getControlBinding().tvGuide.setOnClickListener(new ClickListener(this,3));

        FrameLayout frameLayout2 = getControlBinding().flTouchArea;
        AudioPlayerActivity audioPlayerActivity = getParentActivity();
        // Animations are on only when the ink-reader setting is off. removeFromRoot and
        // attachToRoot use the same rule for their fades.
        boolean animationsEnabled = !getInkReaderStorage().isInkReaderEnabled();
        frameLayout2.setOnTouchListener(new DrivingModeTouchListener(this, audioPlayerActivity, animationsEnabled));

    }

    /**
     * Fades root out with fade_out unless the ink-reader setting is on, then removes it from
     * flVoiceAction at once, without waiting for the animation to end. The one-element array and
     * loop take the context of the first non-null view; a null root leaves context null, so no
     * animation starts.
     */
    private final void removeFromRoot(View root) {
        if (!getInkReaderStorage().isInkReaderEnabled()) {
            View target = root;
            View[] views = new View[]{target};
            Context context = null;

            for (int index = 0; index < 1; ++index) {
                View candidate = views[index];
                if (candidate != null) {
                    context = candidate.getContext();
                    break;
                }
            }

            if (context != null) {
                Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                if (fadeOut != null) {
                    fadeOut.setFillAfter(true);

                    for (int position = 0; position < views.length; ++position) {
                        View animatedView = views[position];
                        if (animatedView != null) {
                            animatedView.startAnimation(fadeOut);
                        }
                    }
                }
            }
        }
        // Removal is unconditional, so root is detached whichever branch ran.
        getRootBinding().flVoiceAction.removeView(root);
    }

    /**
     * Counterpart of removeFromRoot, using fade_in and then addView. addView throws
     * IllegalStateException if root already has a parent, so callers must remove the other layout
     * first and must not attach the same one twice in a row.
     */
    private final void attachToRoot(View root) {
        if (!getInkReaderStorage().isInkReaderEnabled()) {
            View target = root;
            View[] views = new View[]{target};
            Context context = null;

            for (int index = 0; index < 1; ++index) {
                View candidate = views[index];
                if (candidate != null) {
                    context = candidate.getContext();
                    break;
                }
            }

            if (context != null) {
                Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                if (fadeIn != null) {
                    fadeIn.setFillAfter(true);

                    for (int position = 0; position < views.length; ++position) {
                        View animatedView = views[position];
                        if (animatedView != null) {
                            animatedView.startAnimation(fadeIn);
                        }
                    }
                }
            }
        }
        getRootBinding().flVoiceAction.addView(root);
    }

    // The guide is shown only the first time; afterwards the controls open directly.
    private void attachContentLayout() {
        // The file name and key must match exactly, including the leading space, or the flag is
        // not found and the guide shows again.
        SharedPreferences sharedPreferences = getParentActivity().getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE);
        // Defaults to false, so a missing file or key shows the guide. The flag is written as soon
        // as the guide is attached, not on confirm, so a user who leaves without confirming still
        // gets the controls next time.
        if (!sharedPreferences.getBoolean("DisplayDrivingModeGuide", false)) {
            attachToRoot(getGuideBinding().getRoot());
            getParentActivity().getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit()
                    .putBoolean("DisplayDrivingModeGuide", true).apply();
        } else {
            attachToRoot(getControlBinding().getRoot());
        }
    }

    /**
     * Static entry points for the four click actions. Each forwards, with the fragment passed
     * explicitly, to the private handler for the same action.
     */
    public static void onBackButtonClicked(PlayerDrivingModeFragment fragment, View view) {
        handleBackButton(fragment, view);
    }

    public static void onControlToGuideClicked(PlayerDrivingModeFragment fragment, View view) {
        handleControlToGuide(fragment, view);
    }

    public static void onGuideConfirmClicked(PlayerDrivingModeFragment fragment, View view) {
        handleGuideConfirm(fragment, view);
    }

    public static void onGuideDismissClicked(PlayerDrivingModeFragment fragment, View view) {
        handleGuideDismiss(fragment, view);
    }

    private static final void handleBackButton(PlayerDrivingModeFragment fragment, View view) {
        // Sends the back icon through the activity's OnBackPressedDispatcher, the same path as the
        // system back key. If the activity is null or not a ComponentActivity, the tap does
        // nothing.
        FragmentActivity activity = fragment.getActivity();
        Object componentActivity = activity instanceof ComponentActivity ? activity : null;
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = ((ComponentActivity) componentActivity).getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.onBackPressed();
            }
        }
    }

    private static final void handleControlToGuide(PlayerDrivingModeFragment fragment, View view) {
        // Swaps the controls out and the guide in; removing first keeps a single one of the two
        // layouts in flVoiceAction.
        ConstraintLayout controlRoot = fragment.getControlBinding().getRoot();
        fragment.removeFromRoot(controlRoot);
        ConstraintLayout guideRoot = fragment.getGuideBinding().getRoot();
        fragment.attachToRoot(guideRoot);
    }

    private static final void handleGuideConfirm(PlayerDrivingModeFragment fragment, View view) {
        // Confirm and dismiss make the same swap, guide out and controls in. Neither touches the
        // DisplayDrivingModeGuide flag, which attachContentLayout has already set.
        ConstraintLayout guideRoot = fragment.getGuideBinding().getRoot();
        fragment.removeFromRoot(guideRoot);
        ConstraintLayout controlRoot = fragment.getControlBinding().getRoot();
        fragment.attachToRoot(controlRoot);
    }

    private static final void handleGuideDismiss(PlayerDrivingModeFragment fragment, View view) {
        ConstraintLayout guideRoot = fragment.getGuideBinding().getRoot();
        fragment.removeFromRoot(guideRoot);
        ConstraintLayout controlRoot = fragment.getControlBinding().getRoot();
        fragment.attachToRoot(controlRoot);
    }

    private final void subscribeMediaStateObserver() {
        // Observes with the view lifecycle owner, so the observer stops when the view is destroyed
        // and is added again on the next onViewCreated. LiveData hands over its current value, if
        // it has one, once the owner is active, which fills tvPlayState right away. A null state
        // switcher or LiveData leaves the label unset.
        PlayerStateController stateSwitcher = getParentActivity().getPlayerService().getStateSwitcher();
        if (stateSwitcher != null) {
            LiveData stateLiveData = stateSwitcher.getStateLiveData();
            if (stateLiveData != null) {
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                ReactionLambda reaction = new ReactionLambda(this, 1);
                stateLiveData.observe(viewLifecycleOwner, new LiveDataObserver2(14, reaction));
            }
        }
    }
}
