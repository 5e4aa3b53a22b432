/*
 * Runs an endless indeterminate progress animation as a delegate. startAnimation creates a single
 * ObjectAnimator on its first call and reuses it. That animator moves animationFraction from 0 to
 * 1 in repeating cycles. Each start also sets running and repeatCount and fills segmentColors with
 * the first indicator color, composited with the drawable's current alpha. resetColors makes the
 * same reset without starting anything. cancelAnimation stops the animator only if one has been
 * created.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import android.animation.ValueAnimator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

import java.util.Arrays;

public final class AnimatedProgressIndicator extends IndeterminateAnimatorDelegate {
    public int repeatCount = 1;
    /**
     * Static, so every instance passes the same property descriptor to ObjectAnimator.ofFloat.
     */
    public static final PropertyAdapter animationFraction = new PropertyAdapter("animationFraction", 17, Float.class);
    public ObjectAnimator animator;
    public final FastOutSlowInInterpolator interpolator;
    public float fraction;
    public final BaseProgressIndicatorSpec spec;
    public boolean running;

    public AnimatedProgressIndicator(BaseProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void cancelAnimation() {
        Animator animator = this.animator;
        if (animator!=null ){
            animator.cancel();
        }
    }

    @Override
    public final void resetColors() {
        this.running = true;
        this.repeatCount = 1;

        int p =AppUtils.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha());
        Arrays.fill(this.segmentColors, p);
    }

    @Override
    public final void registerAnimationCallback(Animatable2Compat.AnimationCallback listener) {
    }

    @Override
    public final void requestCancelAfterCycle() {
    }

    @Override
    public final void startAnimation() {
        if (this.animator==null) {
            // Built only on the first start and reused after that, so the listener is added once
            // however often this is called.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, animationFraction, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration(333);

            // A null interpolator makes ValueAnimator time each cycle linearly, so the fraction
            // moves evenly over the 333 ms.
            this.animator.setInterpolator(null);
            // With infinite repeats the animator runs until cancelAnimation stops it.
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            this.animator.addListener(new TaggedAnimatorListener(this,15));
        }

        this.running = true;
        this.repeatCount = 1;

        // The alpha is read on every start, so any alpha change on the drawable since the last run
        // shows up in the segment colors.
        int p=AppUtils.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha());
        Arrays.fill(this.segmentColors, p);
        this.animator.start();
    }

    @Override
    public final void unregisterAnimationCallback() {
    }
}
