/*
 * Each touch event goes both to a GestureDetector, which handles only taps, and to onTouch's own
 * tracking of sideways travel from the down point, which drives the side highlight and the skips.
 * Taps and skips both act through the bound AudioPlayerService's state controller and do nothing
 * while the activity is not bound.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;

/**
 * The driving-mode screen's touch area: a tap plays or pauses, a swipe to the right goes 15
 * seconds forward and one to the left 15 seconds back. While a finger moves sideways the side it
 * moves to is highlighted; the animations run only when animationsEnabled (not in ink mode).
 */
public final class DrivingModeTouchListener implements View.OnTouchListener {
    public final PlayerDrivingModeFragment fragment;
    public final AudioPlayerActivity activity;
    public final boolean animationsEnabled;
    private final GestureDetector detector;
    /**
     * X of the last ACTION_DOWN, the origin for both the highlight and the swipe decision.
     */
    private float downX;
    // -1 while the left side is highlighted, 1 for the right side, 0 for none.
    private int highlightedSide;

    public DrivingModeTouchListener(PlayerDrivingModeFragment fragment, AudioPlayerActivity activity, boolean animationsEnabled) {
        this.fragment = fragment;
        this.activity = activity;
        this.animationsEnabled = animationsEnabled;
        this.detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report the tap.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                togglePlaying();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        // Sideways travel must pass 48 dp to count. At density 3.0 that is 144 px, so lifting 150
        // px right of the down point skips forward.
        float threshold = view.getResources().getDisplayMetrics().density * 48;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                highlightedSide = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                // With a 144 px threshold, dx 200 gives 1, -200 gives -1, and 100 gives 0, which
                // clears the highlight when the finger drifts back.
                int side = dx > threshold ? 1 : dx < -threshold ? -1 : 0;
                // Animations change only when the side changes: the old side is turned off before
                // the new one is turned on.
                if (side != highlightedSide) {
                    animate(highlightedSide, false);
                    animate(side, true);
                    highlightedSide = side;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - downX;
                animate(highlightedSide, false);
                highlightedSide = 0;
                // Decided from the travel at lift, not from the highlight, so a swipe skips even
                // with animations off.
                if (Math.abs(dx) > threshold) {
                    skip(dx > 0);
                }
                break;
            }
            // A cancelled gesture only clears the highlight and never skips.
            case MotionEvent.ACTION_CANCEL:
                animate(highlightedSide, false);
                highlightedSide = 0;
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void animate(int side, boolean isStart) {
        if (!animationsEnabled || side == 0) {
            return;
        }
        if (side < 0) {
            fragment.leftSwipeAnimation(isStart);
        } else {
            fragment.rightSwipeAnimation(isStart);
        }
    }

    private void togglePlaying() {
        if (!activity.getServiceBound()) {
            return;
        }
        AudioPlayerService service = activity.getPlayerService();
        PlayerStateController switcher = service.getStateSwitcher();
        // If the service is not running, has no state controller, or is still preparing, a tap
        // asks the activity to start playback instead of toggling.
        if (!AudioPlayerService.serviceRunning || switcher == null || switcher.currentState instanceof PlayerStatePreparing) {
            activity.startPlaying();
        } else {
            service.sendTogglePlayingStatesEvent("driving");
            switcher.playStates();
        }
        // The tap animation runs after either branch, but not when unbound, since the method
        // returned earlier.
        if (animationsEnabled) {
            fragment.setTapAnimation();
        }
    }

    private void skip(boolean forward) {
        if (!activity.getServiceBound()) {
            return;
        }
        PlayerStateController switcher = activity.getPlayerService().getStateSwitcher();
        // With no state controller, a swipe neither skips nor sends its event.
        if (switcher == null) {
            return;
        }
        if (forward) {
            BookBadgeUtils.sendNext15Event("driving");
            switcher.next15();
        } else {
            BookBadgeUtils.sendPrevious15Event("driving");
            switcher.prev15();
        }
    }
}
