package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The end of BigCoverDialogFragment's close animation (its scale animator): the end callback runs
 * (the dialog closes). The holder, ratio, view and duration are those the animation was built with.
 */
public final class ScaleAnimationListener extends AnimatorListenerAdapter {
    private final AnimatorHolder holder;
    private final ActivityCallbackHolder endCallback;
    private final float widthRatio;
    private final View view;
    private final long duration;
    private final int variant;

    public ScaleAnimationListener(AnimatorHolder holder, ActivityCallbackHolder endCallback, float widthRatio, View view, long duration, int variant) {
        this.holder = holder;
        this.endCallback = endCallback;
        this.widthRatio = widthRatio;
        this.view = view;
        this.duration = duration;
        this.variant = variant;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        endCallback.run();
    }
}
