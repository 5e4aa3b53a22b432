package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.zennetro.mybook.slider.IntroSliderActivity;

/**
 * The intro slider's fades between its retry view (child 0) and its slides (child 1): kind 0
 * shows the retry view as it fades in, kind 1 hides the slides once faded out, kind 2 (the set
 * that brings the slides back) hides the retry view and shows the slides.
 */
public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final IntroSliderActivity activity;
    public final int kind;

    public SlideAnimatorListener(IntroSliderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            activity.binding.frameLayout.getChildAt(0).setVisibility(View.VISIBLE);
        } else if (kind == 2) {
            activity.binding.frameLayout.getChildAt(1).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            activity.binding.frameLayout.getChildAt(1).setVisibility(View.GONE);
        } else if (kind == 2) {
            activity.binding.frameLayout.getChildAt(0).setVisibility(View.GONE);
        }
    }
}
