package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Scales the view evenly to the animated value (variant 0: BigCoverDialogFragment's big cover). */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int variant;

    public ScaleUpdateListener(View view, int variant) {
        this.view = view;
        this.variant = variant;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
