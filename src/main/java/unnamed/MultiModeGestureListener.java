/*
 * Routes GestureDetector callbacks by mode. Mode 0 opens a DropDown's popup on a confirmed single
 * tap. Mode 1 returns false or does nothing for every gesture except a fling, which it forwards to
 * a PDFPageView. Mode 2 runs a BookItemView2's single-tap or double-tap Runnable. Mode 3 answers a
 * single tap up on a swipe state by toggling driving-mode playback with animations. Any other
 * mode, and any callback a mode does not handle, falls back to SimpleOnGestureListener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import carbon.widget.DropDown;
import carbon.widget.FrameLayout;

import com.radaee.view.PDFPageView;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gesture listener shared by several hosts; {@link #mode} selects which host {@link #target} is
 * and how each gesture is handled.
 */
public final class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The target is cast to the host type for the mode on each callback, so a mismatched pair
     * fails with ClassCastException at the first gesture that mode handles.
     */
    public final int mode;
    public final Object target;

    public MultiModeGestureListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return false;
            case 2:
                // A double tap counts as consumed only when the book item has a double-tap action.
                Runnable runnable = ((BookItemView2) this.target).doubleTapAction;
                if (runnable == null) {
                    return false;
                }
                runnable.run();
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // Mode 1 also declines the double-tap event stream, as well as long press, scroll
                // and show press below.
                return false;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 1:
                return false;
            // Mode 2 returns true when either tap action is set, without running it; with neither
            // set it returns false.
            case 2:
                Runnable runnable = ((BookItemView2) obj).doubleTapAction;
                if (runnable == null) {
                    runnable = ((BookItemView2) obj).singleTapAction;
                    if (runnable == null) {
                        return false;
                    }
                }
                return true;
            case 3:
                // Mode 3 claims every down event after the Kotlin null check on the event.
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.mode) {
            case 1:
                PDFPageView pDFPageView = (PDFPageView) this.target;
                boolean z = false;
                // Flings only when PDFPageView.d is 0 and PDFPageView.f is strictly between 0 and
                // b minus e; otherwise the fling is reported as unhandled.
                if (!(PDFPageView.d(pDFPageView) != 0 || PDFPageView.f(pDFPageView) <= 0 || PDFPageView.f(pDFPageView) >= PDFPageView.b(pDFPageView) - PDFPageView.e(pDFPageView))) {
                    float x = motionEvent2.getX();
                    float x2 = motionEvent.getX();
                    float y = motionEvent2.getY();
                    float y2 = motionEvent.getY();
                    // Passes f and g, the negated velocities truncated to int, and the ranges 0 to
                    // b and 0 to a.
                    PDFPageView.c(pDFPageView).fling(PDFPageView.f(pDFPageView), PDFPageView.g(pDFPageView), (int) (-f), (int) (-f2), 0, PDFPageView.b(pDFPageView), 0, PDFPageView.a(pDFPageView));
                    z = true;
                }
                return z;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.mode) {
            case 1:
                return false;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return;
            default:
                super.onShowPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        boolean z = true;
        // z starts true, and only mode 2 without a single-tap action clears it.
        switch (i) {
            case 0:
                DropDown dropDown = (DropDown) obj;
                DropDownHelper dropDownHelper = dropDown.H0;
                Tag2 tag2 = dropDown.F0;
                String text = dropDown.getText().toString();
                int a = ((ListenerDispatcher) tag2).type;
                // Drop the previously inserted editable entry before showing the list again.
                if (!dropDownHelper.getAdapter().items.isEmpty() && dropDownHelper.getAdapter().items.get(0) == dropDownHelper.editableItem) {
                    dropDownHelper.getAdapter().items.remove(0);
                    dropDownHelper.getAdapter().notifyItemRemoved(0);
                }
                // In Editable mode, text not already listed becomes the new first item, so with
                // items [A, B] and typed C the list shows [C, A, B]; the next tap removes C again
                // before this check runs.
                if (!dropDownHelper.getAdapter().items.contains(text) && dropDownHelper.mode == InputMode.Editable) {
                    dropDownHelper.editableItem = text;
                    if (text != null) {
                        dropDownHelper.getAdapter().items.add(0, dropDownHelper.editableItem);
                        dropDownHelper.getAdapter().notifyItemInserted(0);
                    }
                }
                DropDownHelper popup = dropDown.H0;
                // The popup records the DropDown as its anchor before it is shown there.
                popup.anchor = dropDown;
                // 8388659 is Gravity.START | Gravity.TOP, used here with zero offsets.
                popup.showAtLocation(dropDown, 8388659, 0, 0);
                popup.update();
                ((FrameLayout) popup.getContentView().findViewById(R.id.list)).h(0);
                dropDown.I0 = true;
                return true;
            case 1:
                return false;
            case 2:
                // A confirmed single tap runs the book item's single-tap action and is reported
                // handled only if that action exists.
                Runnable runnable = ((BookItemView2) obj).singleTapAction;
                if (runnable != null) {
                    runnable.run();
                } else {
                    z = false;
                }
                return z;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                return false;
            case 3:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                SwipeState swipeState = (SwipeState) (SwipeTouchListener) this.target;
                // In state 0 nothing happens, yet the tap is still reported as handled.
                if (swipeState.state != 0) {
                    DrivingModeFragment drivingModeFragment = (DrivingModeFragment) swipeState.fragment;
                    // Toggles playback first; the animations below run only when the player is
                    // inactive afterwards.
                    drivingModeFragment.togglePlayback(null, null, "driving", new ImageView[]{null});
                    if (!drivingModeFragment.getPlayerState().isActive()) {
                        PlaybackSpeedBinding playbackSpeedBinding = drivingModeFragment.playerBinding;
                        // Each binding access asserts non-null and throws if the fragment's
                        // binding was cleared.
                        Intrinsics.checkNotNull(playbackSpeedBinding);
                        // The action icon scales to 1.6 over 150 ms with a follow-up at 150 ms;
                        // the cover then fades to 0.2 alpha over 200 ms with follow-ups at 200 and
                        // 400 ms.
                        playbackSpeedBinding.actionIcon.animate().scaleX(1.6F).scaleY(1.6F).setDuration(150L);
                        UiScheduler.runDelayed(150L, new ScaleInAnimationAction(drivingModeFragment, null));
                        PlaybackSpeedBinding playbackSpeedBinding2 = drivingModeFragment.playerBinding;
                        Intrinsics.checkNotNull(playbackSpeedBinding2);
                        carbon.widget.ImageView coverImage = (carbon.widget.ImageView) playbackSpeedBinding2.coverImage;
                        AudioPlayerActivity activity = drivingModeFragment.activity;
                        Intrinsics.checkNotNull(activity);
                        coverImage.setBackground(ContextCompat.getDrawable(activity, 2131230842));
                        View[] views = new View[1];
                        PlaybackSpeedBinding playbackSpeedBinding3 = drivingModeFragment.playerBinding;
                        Intrinsics.checkNotNull(playbackSpeedBinding3);
                        views[0] = (carbon.widget.ImageView) playbackSpeedBinding3.coverImage;
                        CoroutineUtils.animateViews(2130771999, views);
                        PlaybackSpeedBinding playbackSpeedBinding4 = drivingModeFragment.playerBinding;
                        Intrinsics.checkNotNull(playbackSpeedBinding4);
                        ((carbon.widget.ImageView) playbackSpeedBinding4.coverImage).animate().alpha(0.2F).setDuration(200L);
                        UiScheduler.runDelayed(200L, new FadeImageCoroutine(drivingModeFragment, null));
                        UiScheduler.runDelayed(400L, new PlayerCoverAnimator(drivingModeFragment, null));
                    }
                }
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
