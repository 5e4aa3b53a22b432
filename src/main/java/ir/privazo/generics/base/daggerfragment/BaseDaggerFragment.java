package ir.privazo.generics.base.daggerfragment;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import javax.inject.Inject;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;
import ir.privazo.repository.model.InkReaderStorage;
import unnamed.AudioPlayerCommandHandler;
import unnamed.BackPressHandler;
import unnamed.DisposableBag;
import unnamed.MiniPlayerView;
import unnamed.PlayerErrorType;
import unnamed.PlayerViewMembersKt;
import unnamed.PlayerState;
import unnamed.PlayerStateController;
import unnamed.PlayerStateListener;
import unnamed.PlayerStateLoading;
import unnamed.PlayerStatePaused;
import unnamed.PlayerStatePlaying;
import unnamed.PlayerStatePreparing;
import unnamed.PlayerStateRewinding;
import unnamed.PlayerStateSpeaking;
import unnamed.PlayerStateStopped;
import unnamed.PlayerStateStopping;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ThemeResourceProvider;
import ir.zennetro.mybook.R;
import ir.zennetro.presentation.purchase.AudioButtonView;
import android.graphics.Color;

/**
 * Base of the audio player's fragments (control, index, driving mode and their sample variants),
 * which live in the host's slide-up panel (AudioPlayerActivity.provideSlideUpContainerId()).
 * It follows the panel's slides, observes the player state and turns each state into an
 * onPlayer...Actions call, holds the mini player (the bottom panel shown while the panel is
 * collapsed) and moves between the player's fragments.
 */
public abstract class BaseDaggerFragment extends Fragment implements PanelSlideListener, PlayerStateListener, BackPressHandler {
    /** The book whose table of contents AudioPlayerActivity.showAudioBookTOC asked for. */
    public static BookWrapper tocTemporaryBook;

    private static final String PREFS = " ir.privazo.player.persistence.STORAGE";
    private ThemeProvider appTheme;

    @Inject
    public InkReaderStorage inkReaderStorage;

    /** The mini player shown at the top of the panel while it is collapsed. */
    public MiniPlayerView bottomPanelView;

    private boolean observingPlayer;

    /** Event subscriptions that end with the fragment (the mini player's among them). */
    public final DisposableBag compositeEventJob = new DisposableBag();

    /** This fragment as its own type. */
    public abstract BaseDaggerFragment getCurrentInstance();

    /** The tag under which the fragment is put into the panel's container. */
    public abstract String getFragmentTag();

    /** Binds the views to the active book; called again when the book or the player changes. */
    public void initiateFragment() {
    }

    /** Builds the fragment's layout again (after a configuration or theme change). */
    public void rebindFragmentLayout() {
    }

    /** True when the back press was consumed: an expanded panel collapses. MainActivity hands back to the panel's fragment as a BackPressHandler. */
    public boolean onBackPressed() {
        if (isSlidingPanelExpanded()) {
            expandPanel(false);
            return true;
        }
        return false;
    }

    private AudioPlayerFragmentViewModel viewModel;

    /** The player screens' view model (downloads, covers, the event bus), made by Hilt's factory. */
    public AudioPlayerFragmentViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AudioPlayerFragmentViewModel.class);
        }
        return viewModel;
    }

    /**
     * The activity kept from onAttach: the panel keeps a replaced fragment as its slide listener,
     * and the fragments' onPanelStateChanged reach it after they are detached (they guard only
     * parentFragmentManager with isAdded).
     */
    private AudioPlayerActivity parentActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        parentActivity = (AudioPlayerActivity) requireActivity();
    }

    public AudioPlayerActivity getParentActivity() {
        return parentActivity;
    }

    public InkReaderStorage getInkReaderStorage() {
        return inkReaderStorage;
    }

    public MiniPlayerView getBottomPanelView() {
        return bottomPanelView;
    }

    /** The theme last handed to setAppTheme (ThemeManager's live data), else the theme in use. */
    public ThemeProvider getAppTheme() {
        return appTheme != null ? appTheme : ThemeManager.getCurrentTheme();
    }

    public void setAppTheme(ThemeResourceProvider appTheme) {
        this.appTheme = (ThemeProvider) appTheme;
    }

    /**
     * A sample's buy button: it reads "buy the full version" (dark on a dark theme's button, light
     * otherwise) and opens the book's page, where the book is bought, collapsing the player.
     */
    public void initBuyFullVersionButton(BookWrapper book, AudioButtonView button, boolean darkMode) {
        button.setBuyTitle(getString(R.string.player_buy_full_version));
        button.setBuyTitleColor(darkMode ? Color.BLACK : Color.WHITE);
        button.setOnClickListener(view -> {
            if (!isAdded()) {
                return;
            }
            expandPanel(false);
            getParentActivity().startBookDetailsFragment(book, null);
        });
    }

    /** The activity's signal that a control fragment is attached with the panel collapsed. */
    /** The activity's signal that the whole book's download was started or stopped. */
    public MutableLiveData<Boolean> getDownloadAudioBookDialogLD() {
        return getParentActivity().getDownloadAudioBookDialogLD();
    }

    public MutableLiveData<Boolean> getControlFragmentAttachLD() {
        return getParentActivity().getControlFragmentAttachLD();
    }

    // ----- the slide-up panel

    public boolean isSlidingPanelExpanded() {
        SlidingUpPanelLayout panel = getParentActivity().provideSlidUpLayout();
        return panel != null && panel.getPanelState() == PanelState.EXPANDED;
    }

    public void expandPanel(boolean expand) {
        SlidingUpPanelLayout panel = getParentActivity().provideSlidUpLayout();
        if (panel != null) {
            panel.setPanelState(expand ? PanelState.EXPANDED : PanelState.COLLAPSED);
        }
    }

    /** Hands each panel state to playerPanelStateLiveData, whatever the screens' own listeners do. */
    private static final PanelSlideListener PANEL_STATE = new SlidingUpPanelLayout.SimplePanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
            PlayerViewMembersKt.playerPanelStateLiveData.setValue(newState);
        }
    };

    /** Makes the view the panel's drag handle and follows the panel's slides. */
    public void updateSlidingUpLayout(View dragView, boolean touchEnabled) {
        SlidingUpPanelLayout panel = getParentActivity().provideSlidUpLayout();
        if (panel != null) {
            panel.setDragView(dragView);
            panel.setTouchEnabled(touchEnabled);
            panel.removePanelSlideListener(this);
            panel.addPanelSlideListener(this);
            panel.removePanelSlideListener(PANEL_STATE); // once a panel
            panel.addPanelSlideListener(PANEL_STATE);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The mini player fades out as the panel opens.
        if (bottomPanelView != null) {
            bottomPanelView.setAlpha(1f - slideOffset);
            bottomPanelView.setVisibility(slideOffset >= 1f ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        refreshActionBar();
    }

    /** The host's bottom navigation shows only while the panel is collapsed. */
    public void refreshActionBar() {
        if (!isAdded()) {
            return;
        }
        View navigation = getParentActivity().provideBottomNavigation();
        if (navigation != null) {
            navigation.setVisibility(isSlidingPanelExpanded() ? View.GONE : View.VISIBLE);
        }
    }

    /** Portrait only while locked; otherwise the system decides. */
    public void lockScreenOnPortrait(boolean lock) {
        getParentActivity().setRequestedOrientation(lock
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** Puts the mini player into the container (once). */
    public void attachBottomPanel(ViewGroup container) {
        if (bottomPanelView == null) {
            bottomPanelView = new MiniPlayerView(this);
        }
        ViewGroup parent = (ViewGroup) bottomPanelView.getParent();
        if (parent != null) {
            parent.removeView(bottomPanelView);
        }
        container.addView(bottomPanelView);
    }

    // ----- moving between the player's fragments

    // Each screen the callers put into the panel (contents, driving mode) is left by a pop of the
    // back stack or by the panel's own back, so every replace goes on the back stack. The callers'
    // last argument does not decide that, and no caller shows what else it means: it is unused.

    public void replaceFragment(Fragment fragment, String tag, int containerId, int enterAnim, int exitAnim, boolean flag) {
        FragmentTransaction transaction = getParentActivity().getSupportFragmentManager().beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        }
        transaction.replace(containerId, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment fragment, String tag, int containerId, View sharedView, String transitionName, boolean flag) {
        FragmentTransaction transaction = getParentActivity().getSupportFragmentManager().beginTransaction();
        if (sharedView != null && transitionName != null) {
            transaction.setReorderingAllowed(true);
            transaction.addSharedElement(sharedView, transitionName);
        }
        transaction.replace(containerId, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /** Takes the fragment out of the panel (the player was stopped). */
    public void detachFragment(Fragment fragment, int enterAnim, int exitAnim) {
        removeFragment(fragment, enterAnim, exitAnim);
    }

    public void removeFragment(Fragment fragment, int enterAnim, int exitAnim) {
        FragmentManager manager = getParentActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim);
        }
        transaction.remove(fragment).commitAllowingStateLoss();
    }

    // ----- player state

    /** Starts following the player's state (stopped again when the fragment is destroyed). */
    public void subscribePlayerStateObserver() {
        AudioPlayerActivity activity = (AudioPlayerActivity) getActivity();
        if (activity == null || !activity.getServiceBound() || observingPlayer) {
            return;
        }
        activity.getPlayerService().subscribePlayerStateObserver(this);
        observingPlayer = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayerActivity activity = (AudioPlayerActivity) getActivity();
        if (observingPlayer && activity != null && activity.getServiceBound()) {
            activity.getPlayerService().unsubscribePlayerStateObserver(this);
        }
        observingPlayer = false;
        compositeEventJob.cancelAll();
        SlidingUpPanelLayout panel = parentActivity != null ? parentActivity.provideSlidUpLayout() : null;
        if (panel != null) {
            panel.removePanelSlideListener(this);
        }
    }

    @Override
    public void onStateChange(BookWrapper book, BookFile file, PlayerState state) {
        if (!isAdded()) {
            return;
        }
        if (state instanceof PlayerStatePlaying) {
            onPlayerResumingActions();
        } else if (state instanceof PlayerStatePaused) {
            onPlayerPausedActions();
        } else if (state instanceof PlayerStateLoading) {
            onPlayerBufferingActions();
        } else if (state instanceof PlayerStateStopped) {
            onPlayerLoadingActions();
            onPlayerSkippedNextActions(); // the file being prepared may be the next part: the lists follow it
        } else if (state instanceof PlayerStateRewinding) {
            onPlayerRestartedActions();
        } else if (state instanceof PlayerStateSpeaking) {
            onPlayerFinishedActions();
        } else if (state instanceof PlayerStatePreparing || state instanceof PlayerStateStopping) {
            onPlayerStoppedActions();
        } else if (state instanceof AudioPlayerCommandHandler) {
            onPlayerErrorActions(((AudioPlayerCommandHandler) state).errorType);
        }
    }

    /** The last part ended. */
    public void onPlayerFinishedActions() {
    }

    /** The active file is being prepared (a new book or part). */
    public void onPlayerLoadingActions() {
    }

    /** Playback (re)started. */
    public void onPlayerResumingActions() {
    }

    public void onPlayerPausedActions() {
    }

    /** Buffering while streaming. */
    public void onPlayerBufferingActions() {
    }

    /** The player is rebuilt after an error. */
    public void onPlayerRestartedActions() {
    }

    /** Playback is stopped or the player released. */
    public void onPlayerStoppedActions() {
    }

    /** The player moved to another part (called with each file prepared: its state, Stopped, names no part). */
    public void onPlayerSkippedNextActions() {
    }

    /** Shows why the player failed; each message is shown once until playback resumes. */
    public void onPlayerErrorActions(PlayerErrorType type) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("ErrorDialogDisplay", false)) {
            return;
        }
        getParentActivity().showMessage(context.getString(errorMessage(type)));
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("ErrorDialogDisplay", true).apply();
    }

    private static int errorMessage(PlayerErrorType type) {
        if (type instanceof unnamed.ConnectionErrorState) {
            return ir.zennetro.mybook.R.string.audio_error_flag_connection;
        }
        if (type instanceof unnamed.NetworkErrorState) {
            return ir.zennetro.mybook.R.string.no_internet;
        }
        return ir.zennetro.mybook.R.string.audio_error_flag_general;
    }

    /**
     * The play/pause button: the pause icon while playing, the play icon otherwise.
     */
    public void togglePlayingStateIcon(int pauseIcon, int playIcon, ImageView button) {
        AudioPlayerActivity activity = (AudioPlayerActivity) getActivity();
        if (activity == null || !activity.getServiceBound() || button == null) {
            return;
        }
        PlayerStateController controller = activity.getPlayerService().getStateSwitcher();
        boolean playing = controller != null && controller.currentState instanceof PlayerStatePlaying;
        button.setImageResource(playing ? pauseIcon : playIcon);
        button.setContentDescription(getString(playing
                ? ir.zennetro.mybook.R.string.pause
                : ir.zennetro.mybook.R.string.play));
    }

    /**
     * The play/pause button's tap: starts the player when it is not running yet, otherwise
     * toggles playing and paused; where tells the analytics where the tap came from.
     */
    public void onTogglePlayingStateAction(int pauseIcon, int playIcon, String where, ImageView button) {
        AudioPlayerActivity activity = getParentActivity();
        if (!activity.getServiceBound()) {
            return;
        }
        AudioPlayerService service = activity.getPlayerService();
        if (!AudioPlayerService.serviceRunning || service.getStateSwitcher() == null
                || service.getStateSwitcher().currentState instanceof PlayerStatePreparing) {
            activity.startPlaying();
        } else {
            service.sendTogglePlayingStatesEvent(where);
            service.getStateSwitcher().playStates();
        }
        togglePlayingStateIcon(pauseIcon, playIcon, button);
    }

    /** Clears the "shown once" flags of the player's error, finish and volume messages. */
    public static void resetDialogFlags(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean("ErrorDialogDisplay", false)
                .putBoolean("FinishDialogDisplay", false)
                .putBoolean("VolumeDialogDisplay", false)
                .apply();
    }

    /** Shows the image's own bitmap, blurred and dimmed, as the background of the view. */
    public void loadBlurryBackground(ImageView background) {
        Drawable drawable = background.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        // Scaling down and up again is a cheap blur.
        int w = Math.max(1, source.getWidth() / 16);
        int h = Math.max(1, source.getHeight() / 16);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        background.setImageBitmap(blurred);
        background.setAlpha(0.6f);
    }

    // ----- what the user may play

    public boolean hasRemainingSubscription() {
        return getParentActivity().hasSubscription();
    }

    public boolean isFreeBook(BookWrapper book) {
        return getParentActivity().isFree(book);
    }

    public boolean isMine(BookWrapper book) {
        return book != null && book.isMine();
    }

    /**
     * Follows the player once the screen is built (the control screens subscribe themselves as soon
     * as their layout is bound): the current state is replayed at once and drawn on the views.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribePlayerStateObserver();
    }
}
