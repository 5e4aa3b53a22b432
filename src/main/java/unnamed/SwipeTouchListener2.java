/*
 * Touch interceptor for a banner slider RecyclerView that pauses auto-scrolling while a finger is
 * down. A down event marks the slider paused, stops the scroll timer and pauses any progress
 * animator. Up or cancel resumes through SliderBannerHolder.resumeAutoScroll, and move sets
 * isRunning. Because it always returns false, the RecyclerView keeps scrolling normally and
 * onTouchEvent here never receives events.
 */
package unnamed;

import android.animation.Animator;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener2 implements RecyclerView.OnItemTouchListener {
    public final SliderBannerHolder controller;

    public SwipeTouchListener2(SliderBannerHolder controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.controller.getClass();
                this.controller.state = SliderState.PAUSED;
                this.controller.scrollTimer.stop();
                Animator progressAnimator = this.controller.progressAnimator;
                // The progress animator can be null, for example before one is created, so it is
                // paused only when present.
                if (progressAnimator != null) {
                    progressAnimator.pause();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                SliderBannerHolder.resumeAutoScroll(this.controller);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only sets the flag; the timer and animator stay paused until up or cancel
                // arrives.
                this.controller.isRunning = true;
                break;
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {

    }
}
