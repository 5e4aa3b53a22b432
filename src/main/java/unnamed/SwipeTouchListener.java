/*
 * Turns raw touches into horizontal swipe actions for a toast or for the driving-mode screen. DOWN
 * records the start point. MOVE may draw a touch indicator and, once the finger has moved 25 px
 * horizontally, picks one direction and reacts at once. UP or CANCEL clears the per-gesture state.
 * The direction lives in the static SwipeDirection.current, shared by all instances, and every
 * event is also passed to the gesture detector.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

public abstract class SwipeTouchListener implements View.OnTouchListener {

    /**
     * These hold the gesture's start point and the x at which a swipe was recognized; all three
     * return to 0 on UP and CANCEL.
     */
    public float downX, downY, lastX;
    /**
     * touching is set on DOWN and swiping once the threshold is crossed. Both are cleared on UP
     * and CANCEL, so each gesture can fire at most one swipe.
     */
    public boolean touching, swiping;

    public final Context context;

    public final GestureDetector gestureDetector;
    public final boolean indicatorEnabled;

    public SwipeTouchListener(Context context, boolean indicatorEnabled) {
        this.context = context;
        this.indicatorEnabled = indicatorEnabled;
        // The gesture listener receives this instance with tag 3, and the detector sees every
        // event after the switch below.
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this, 3));
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // getAction keeps pointer-index bits, so secondary-pointer events match no case here and
        // only reach the detector.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If a DOWN arrives while a gesture is still marked active, the guard keeps the
                // first start point.
                if (!touching) {
                    downX = event.getX();
                    downY = event.getY();
                    touching = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (indicatorEnabled) {
                    float x = event.getX();
                    float y = event.getY();
                    // The indicator is drawn 200 px above the finger.
                    y -= 200;
                    // Each MOVE event while the indicator is enabled adds one more indicator view
                    // and starts two more threads for it, one per IndicatorAnimator kind.
                    TouchIndicatorView indicator = new TouchIndicatorView(context);
                    indicator.colorAlpha = 255;
                    indicator.size = 20.0f;
                    indicator.centerX = x;
                    indicator.centerY = y;
                    indicator.setup(context);

                    // kind 0 is a toast, any other kind is the driving mode screen
                    SwipeTouchHandler handler = (SwipeTouchHandler) this;
                    ViewGroup container;
                    if (handler.kind == 0) {
                        container = (ToastView) handler.owner;
                    } else {
                        DrivingModeBinding binding = ((DrivingModeFragment) handler.owner).binding;
                        cz3.k(binding);
                        FrameLayout frameLayout = (FrameLayout) binding.vDrivingControlTouchZone;
                        container = frameLayout;
                    }
                    container.addView(indicator);
                    indicator.finishListener = new IndexedCallback(18, this, indicator);

                    Thread indicatorSizeThread = new Thread(new IndicatorAnimator(indicator, 1));
                    Thread animationRotateThread = new Thread(new IndicatorAnimator(indicator, 2));
                    indicatorSizeThread.start();
                    animationRotateThread.start();
                }

                // Only horizontal travel starts a swipe: the distance from downX must reach 25 px.
                // Because swiping then stays true, the direction is computed once per gesture,
                // even if the finger turns later.
                if (!swiping && !(Math.abs(downX - event.getX()) < 25)) {
                    lastX = event.getX();
                    float currentY = event.getY();
                    swiping = true;

                    double dx = (double) lastX - downX;
                    // Screen y grows downward, so upward finger motion gives a positive dy.
                    double dy = (double) downY - currentY;

// Use atan2 to get the angle; Angle is in radians
                    double angle = Math.atan2(dy, dx) + Math.PI;
                    // Adding pi, then 180 degrees, and taking the remainder leaves the standard
                    // atan2 angle in [0, 360), with right at 0 and up at 90. Example: dx 100 and
                    // dy 0 give 0, pi, 180, 360 and then 0, which is RIGHT; dx -100 and dy 0 give
                    // pi, 2 pi, 360, 540 and then 180, which is LEFT.
                    angle = (angle * 180 / Math.PI + 180) % 360;

                    // Ranges are tested in the order UP, RIGHT, DOWN, and any angle none of them
                    // claims, such as 180, is LEFT.
                    SwipeDirection.current = AnimationEntry.inRange(angle, 45.0F, 135.0F) ? SwipeDirection.UP :
                            AnimationEntry.inRange(angle, 0.0F, 45.0F) || AnimationEntry.inRange(angle, 315.0F, 360.0F) ?
                                    SwipeDirection.RIGHT : AnimationEntry.inRange(angle, 225.0F, 315.0F) ? SwipeDirection.DOWN : SwipeDirection.LEFT;


                    // UP and DOWN do nothing; LEFT and RIGHT react on the move itself.
                    switch (SwipeDirection.current) {
                        case LEFT: {
                            SwipeTouchHandler handler = (SwipeTouchHandler) this;
                            switch (handler.kind) {
                                case 0: {
                                    ToastView toast = (ToastView) handler.owner;
                                    // An auto-dismiss toast slides 700 px left while fading out
                                    // over 200 ms, and its ToastDismissAction runs when the
                                    // animation ends. Alpha is reset to 1 first, so the fade
                                    // always starts from opaque.
                                    if (toast.isAutoDismiss) {
                                        ToastDismissAction dismissAction = new ToastDismissAction(toast, 0);
                                        toast.setAlpha(1.0f);
                                        toast.animate()
                                                .setDuration(200).translationX(-700f).alpha(0f)
                                                .setListener(new AnimatorEndListener(dismissAction, 3));
                                    }
                                    break;
                                }
                                default: {
                                    DrivingModeFragment fragment = (DrivingModeFragment) handler.owner;
                                    // On the driving screen, unless it is locked, the move only
                                    // highlights a control; the playback action waits for UP,
                                    // which clears the highlight.
                                    if (!fragment.getLockState().isLocked()) {
                                        DrivingModeFragment.highlightFirstControl(fragment, true);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        case RIGHT: {
                            SwipeTouchHandler handler = (SwipeTouchHandler) this;
                            switch (handler.kind) {
                                case 0: {
                                    ToastView toast = (ToastView) handler.owner;
                                    // Mirrors the LEFT case: the toast slides 700 px to the right,
                                    // with action kind 1.
                                    if (toast.isAutoDismiss) {
                                        ToastDismissAction dismissAction = new ToastDismissAction(toast, 1);
                                        toast.setAlpha(1.0f);
                                        toast.animate()
                                                .setDuration(200).translationX(700f).alpha(0f)
                                                .setListener(new AnimatorEndListener(dismissAction, 4));
                                    }
                                    break;
                                }
                                default: {
                                    DrivingModeFragment fragment = (DrivingModeFragment) handler.owner;
                                    if (!fragment.getLockState().isLocked()) {
                                        DrivingModeFragment.highlightSecondControl(fragment, true);
                                    }
                                    break;
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // If no direction has ever been set, only the gesture state is reset on this
                // release.
                if (SwipeDirection.current != null) {
                    // SwipeDirection.current is never cleared here, so it may hold an earlier
                    // gesture's direction. touching and swiping gate the actions, so a stale value
                    // only leads to the reset.
                    switch (SwipeDirection.current) {
                        case LEFT:
                            if (touching && swiping) {
                                // Toasts do nothing on release. For the driving screen, the swipe
                                // is logged, the playback controller handles it if one is present,
                                // and the highlight from MOVE is cleared unless the screen is
                                // locked.
                                SwipeTouchHandler handler = (SwipeTouchHandler) this;
                                if (handler.kind != 0) {
                                    AppUtils3.logLeftSwipe("driving");
                                    DrivingModeFragment parent = (DrivingModeFragment) handler.owner;
                                    AudioPlayerActivity activity = parent.playerActivity;
                                    cz3.k(activity);
                                    AudioPlayerService audioPlayerService = activity.audioService;
                                    cz3.k(audioPlayerService);
                                    PlaybackController controller = audioPlayerService.playbackController;
                                    if (controller != null) {
                                        controller.handleLeftSwipe();
                                    }
                                    if (!parent.getLockState().isLocked()) {
                                        DrivingModeFragment.highlightFirstControl(parent, false);
                                    }
                                }
                            }
                            downX = 0f;
                            downY = 0f;
                            lastX = 0f;
                            touching = false;
                            swiping = false;
                            break;
                        case RIGHT:
                            if (touching && swiping) {
                                SwipeTouchHandler handler = (SwipeTouchHandler) this;
                                if (handler.kind != 0) {
                                    AppUtils3.logRightSwipe("driving");
                                    DrivingModeFragment parent = (DrivingModeFragment) handler.owner;
                                    AudioPlayerActivity activity = parent.playerActivity;
                                    cz3.k(activity);
                                    AudioPlayerService presenter = activity.audioService;
                                    cz3.k(presenter);
                                    PlaybackController controller = presenter.playbackController;
                                    if (controller != null) {
                                        controller.handleRightSwipe();
                                    }
                                    if (!parent.getLockState().isLocked()) {
                                        DrivingModeFragment.highlightSecondControl(parent, false);
                                    }
                                }
                            }
                            downX = 0f;
                            downY = 0f;
                            lastX = 0f;
                            touching = false;
                            swiping = false;
                            break;
                        default:
                            downX = 0f;
                            downY = 0f;
                            lastX = 0f;
                            touching = false;
                            swiping = false;
                    }
                } else {
                    downX = 0f;
                    downY = 0f;
                    lastX = 0f;
                    touching = false;
                    swiping = false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // CANCEL clears the state without firing any swipe action.
                downX = 0f;
                downY = 0f;
                lastX = 0f;
                touching = false;
                swiping = false;
                break;
        }
        // The detector's result is what this listener reports as consuming the event.
        return gestureDetector.onTouchEvent(event);
    }
}
