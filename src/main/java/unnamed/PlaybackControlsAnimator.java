/*
 * Animates a player's control overlay in and out on the host ControlsView. The constructor looks
 * up the control groups by id and builds 250 ms animators. The hide and show sets fade and also
 * slide the progress view and centre bar vertically by distances taken from dimension resources;
 * two further value animators feed AnimationUpdater. The state field decides which set
 * updateVisibility starts, and scheduleHide posts one of several ControlsTask runnables on the
 * host. setState updates state, toggles the host around state 2 and notifies visibility listeners
 * on a change.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackControlsAnimator {

    /**
     * When true, setViewVisible makes hideable views INVISIBLE instead of VISIBLE, so they keep
     * their space without showing.
     */
    public boolean keepLayout;
    /**
     * Set by updateVisibility while state is 3.
     */
    public boolean pendingHide;
    public final ControlsView host;
    public final ControlsTask onTouchRunnable;
    public final ControlsTask hideRunnable;
    public final ControlsTask hideAfterShowRunnable;
    public final ControlsTask showRunnable;
    public final ControlsTask timeoutRunnable;
    public final LayoutChangeListener layoutRunnable;
    /**
     * Starts true. When false, updateVisibility skips the animations and resets state to 0, and
     * scheduleHide posts timeoutRunnable instead.
     */
    public boolean timeoutsEnabled;
    // Controls state: 1 and 2 are shown again by the show animations, 2 also hides the host view,
    // 3 defers hiding and 4 leaves the controls untouched.
    public int state;
    /**
     * Holds the views setViewVisible has shown, with no duplicates; isVisibleView checks
     * membership here.
     */
    public final ArrayList visibleViews;
    public final View topBar;
    public final ViewGroup leftControls;
    public final ViewGroup rightControls;
    public final ViewGroup timeBar;
    public final ViewGroup settingsBar;
    public final View progressView;
    public final ViewGroup prevBar;
    public final ViewGroup nextBar;
    public final ViewGroup rewindBar;
    public final View fullscreenButton;
    public final AnimatorSet hideSet;
    public final AnimatorSet hideShiftSet;
    public final AnimatorSet hideFullSet;
    public final AnimatorSet showSet;
    public final AnimatorSet showFullSet;
    public final ValueAnimator showAnimator;
    public final ValueAnimator hideAnimator;

    public PlaybackControlsAnimator(ControlsView host) {
        this.host = host;
        this.onTouchRunnable = new ControlsTask(this, 0);
        this.hideRunnable = new ControlsTask(this, 3);
        this.hideAfterShowRunnable = new ControlsTask(this, 4);
        this.showRunnable = new ControlsTask(this, 5);
        this.timeoutRunnable = new ControlsTask(this, 6);
        this.layoutRunnable = new LayoutChangeListener(this, 4);
        this.timeoutsEnabled = true;
        this.state = 0;
        this.visibleViews = new ArrayList();
        this.topBar = host.findViewById(R.id.exo_controls_top);
        this.leftControls = (ViewGroup) host.findViewById(R.id.exo_controls_left);
        this.rightControls = (ViewGroup) host.findViewById(R.id.exo_controls_right);
        this.timeBar = (ViewGroup) host.findViewById(R.id.exo_controls_center);
        this.settingsBar = (ViewGroup) host.findViewById(R.id.exo_controls_bottom);
        this.progressView = host.findViewById(R.id.progress);
        this.prevBar = (ViewGroup) host.findViewById(R.id.exo_controls_bottom_right);
        this.nextBar = (ViewGroup) host.findViewById(R.id.exo_controls_center_right);
        this.rewindBar = (ViewGroup) host.findViewById(R.id.exo_controls_bottom_left);
        this.fullscreenButton = host.findViewById(R.id.exo_fullscreen_button);
        View player = host.findViewById(R.id.exo_player);

        // The click handlers are attached only when both the fullscreen button and the player view
        // exist; if either is missing, neither gets one.
        if (fullscreenButton != null && player != null) {
            fullscreenButton.setOnClickListener(new ClickHandler(this, 24));
            player.setOnClickListener(new ClickHandler(this, 24));
        }

        // hideFade is played by both hideSet and hideFullSet, and showFade by both showSet and
        // showFullSet, so each fade instance is driven by whichever set of its pair starts.
        ValueAnimator hideFade = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideFade.setInterpolator(new LinearInterpolator());
        hideFade.addUpdateListener(new AnimationUpdater(this, 3));
        hideFade.addListener(new AnimatorEndListener(this, 0));

        ValueAnimator showFade = ValueAnimator.ofFloat(0.0f, 1.0f);
        showFade.setInterpolator(new LinearInterpolator());
        showFade.addUpdateListener(new AnimationUpdater(this, 0));
        showFade.addListener(new AnimatorEndListener(this, 1));

        Resources resources = host.getResources();
        // dimension is the extra slide from the normal bottom offset to the full-screen one, and
        // dimension2 is the full-screen offset itself. E.g. resources of 80 px and 48 px give 32
        // and 80.
        float dimension = resources.getDimension(R.dimen.bottom_full_screen_delta)
                - resources.getDimension(R.dimen.bottom_delta);
        float dimension2 = resources.getDimension(R.dimen.bottom_full_screen_delta);

        this.hideSet = new AnimatorSet();
        this.hideSet.setDuration(250L);
        this.hideSet.addListener(new AnimatorStartListener(this, host, 0));
        // Fades out and slides both views from 0 down to dimension. hideShiftSet continues from
        // dimension to dimension2 without fading, and hideFullSet covers 0 to dimension2 in one
        // step.
        this.hideSet.play(hideFade).with(translationYAnimator(0.0f, dimension, progressView))
                .with(translationYAnimator(0.0f, dimension, timeBar));

        this.hideShiftSet = new AnimatorSet();
        this.hideShiftSet.setDuration(250L);
        this.hideShiftSet.addListener(new AnimatorStartListener(this, host, 1));
        this.hideShiftSet.play(translationYAnimator(dimension, dimension2, progressView))
                .with(translationYAnimator(dimension, dimension2, timeBar));

        this.hideFullSet = new AnimatorSet();
        this.hideFullSet.setDuration(250L);
        this.hideFullSet.addListener(new AnimatorStartListener(this, host, 2));
        this.hideFullSet.play(hideFade).with(translationYAnimator(0.0f, dimension2, progressView))
                .with(translationYAnimator(0.0f, dimension2, timeBar));

        this.showSet = new AnimatorSet();
        this.showSet.setDuration(250L);
        this.showSet.addListener(new AnimatorEndListener(this, 2));
        // The show sets reverse the hides, sliding from dimension, or dimension2 for showFullSet,
        // back to 0 while fading in.
        this.showSet.play(showFade).with(translationYAnimator(dimension, 0.0f, progressView))
                .with(translationYAnimator(dimension, 0.0f, timeBar));

        this.showFullSet = new AnimatorSet();
        this.showFullSet.setDuration(250L);
        this.showFullSet.addListener(new AnimatorEndListener(this, 3));
        this.showFullSet.play(showFade).with(translationYAnimator(dimension2, 0.0f, progressView))
                .with(translationYAnimator(dimension2, 0.0f, timeBar));

        this.showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.showAnimator.setDuration(250L);
        this.showAnimator.addUpdateListener(new AnimationUpdater(this, 1));
        this.showAnimator.addListener(new AnimatorEndListener(this, 4));

        this.hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.hideAnimator.setDuration(250L);
        this.hideAnimator.addUpdateListener(new AnimationUpdater(this, 2));
        this.hideAnimator.addListener(new AnimatorEndListener(this, 5));
    }

    /**
     * Adds the left and right margins to the width when the layout params carry margins; returns 0
     * for null. E.g. a width of 100 with margins of 8 and 8 gives 116.
     */
    public static int getWidthWithMargins(View view) {
        if (view == null) return 0;

        int width = view.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    public static ObjectAnimator translationYAnimator(float from, float to, View view) {
        // Animates translationY by property name, so the property is looked up on the view through
        // reflection.
        return ObjectAnimator.ofFloat(view, "translationY", from, to);
    }

    /**
     * The views that keepLayout keeps INVISIBLE when they are shown.
     */
    public static boolean isHideableView(View view) {
        int id = view.getId();
        return id == R.id.exo_controls_center
                || id == R.id.exo_playback_speed
                || id == R.id.exo_settings
                || id == R.id.exo_subtitle
                || id == R.id.exo_cast_audio
                || id == R.id.cc
                || id == R.id.exo_cast_device;
    }

    /**
     * Shifts rewindBar right by (1 - progress) of its width, truncated to an int, and fades
     * settingsBar and prevBar to 1 - progress; missing views are skipped. E.g. progress 0.25 on a
     * 200 px bar gives a shift of 150 px and an alpha of 0.75.
     */
    public final void applyProgress(float progress) {
        if (rewindBar != null) {
            rewindBar.setTranslationX((int) ((1.0f - progress) * rewindBar.getWidth()));
        }
        if (settingsBar != null) {
            settingsBar.setAlpha(1.0f - progress);
        }
        if (prevBar != null) {
            prevBar.setAlpha(1.0f - progress);
        }
    }

    public final boolean isVisibleView(View view) {
        return view != null && visibleViews.contains(view);
    }

    /**
     * Negative delays are dropped without posting; a delay of 0 still goes through the host's
     * queue.
     */
    public final void schedule(Runnable runnable, long j) {
        if (j >= 0) {
            host.postDelayed(runnable, j);
        }
    }

    /**
     * scheduleHide calls this first, so any of these tasks posted earlier is dropped before a new
     * one is queued.
     */
    public final void cancelCallbacks() {
        host.removeCallbacks(timeoutRunnable);
        host.removeCallbacks(hideRunnable);
        host.removeCallbacks(showRunnable);
        host.removeCallbacks(hideAfterShowRunnable);
    }

    /**
     * In state 3 it returns at once, leaving pending tasks alone. Otherwise it clears them, and if
     * the host's show timeout is positive it posts one task: timeoutRunnable after the timeout
     * when timeouts are off, hideAfterShowRunnable after a fixed 2000 ms in state 1, or else
     * showRunnable after the timeout.
     */
    public final void scheduleHide() {
        if (state == 3) return;
        cancelCallbacks();
        int showTimeout = host.getShowTimeoutMs();
        if (showTimeout <= 0) return;

        if (!timeoutsEnabled) {
            schedule(timeoutRunnable, showTimeout);
        } else if (state == 1) {
            schedule(hideAfterShowRunnable, 2000L);
        } else {
            schedule(showRunnable, showTimeout);
        }
    }

    /**
     * null is ignored. Hiding sets GONE and removes the view from visibleViews; showing sets
     * VISIBLE, or INVISIBLE for a hideable view under keepLayout, and adds the view only once.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (view == null) return;

        ArrayList visibleViews = this.visibleViews;

        if (!visible) {
            view.setVisibility(8);
            visibleViews.remove(view);
            return;
        }

        if (keepLayout && isHideableView(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        if (!visibleViews.contains(view)) {
            visibleViews.add(view);
        }
    }

    /**
     * Listeners hear only real changes: 1 to 2 hides the host and notifies, 2 to 0 shows it again,
     * and 1 to 1 does nothing. Each listener is cast to PlayerViewListener, so any other type in
     * the list throws. The copy-on-write list is iterated over a snapshot.
     */
    public final void setState(int state) {
        int oldState = this.state;
        this.state = state;

        ControlsView host = this.host;

        if (state == 2) {
            host.setVisibility(8);
        } else if (oldState == 2) {
            host.setVisibility(0);
        }

        if (oldState != state) {
            for (ControlsListener listener : (CopyOnWriteArrayList<ControlsListener>) host.visibilityListeners) {
                host.getVisibility();
                PlayerViewListener playerListener = (PlayerViewListener) listener;
                playerListener.target.onVisibilityChanged();
            }
        }
    }

    /**
     * With timeouts on, state 1 starts showSet and state 2 starts showFullSet, state 3 sets
     * pendingHide, and state 4 returns before rescheduling. Every other state only reschedules.
     */
    public final void updateVisibility() {
        if (!timeoutsEnabled) {
            setState(0);
            scheduleHide();
            return;
        }

        int state = this.state;
        if (state == 1) {
            showSet.start();
        } else if (state == 2) {
            showFullSet.start();
        } else if (state == 3) {
            pendingHide = true;
        } else if (state == 4) {
            return;
        }
        scheduleHide();
    }
}
