/*
 * Drives an indeterminate progress indicator by animating its fraction from 0 to 1 again and again
 * through an ObjectAnimator on FRACTION_PROPERTY. The animator is built on the first start and
 * reused after that. prepare and start both reset running and state, and fill colors with the
 * host's first color at the indicator's alpha. Only start launches the animation; cancel stops it,
 * and finish, handleEvent and onDetach do nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.Arrays;

public final class IndeterminateAnimator extends BaseIndicatorDrawer {
    public static final AnimatedProperty FRACTION_PROPERTY = new AnimatedProperty("animationFraction", 15, Float.class);
    
    public final FastOutSlowInInterpolator interpolator;
    public ObjectAnimator animator;
    public final IndicatorHost host;
    public float fraction;
    public boolean running;
    public int state = 1;

    public IndeterminateAnimator(IndicatorHost host) {
        super(3);
        this.host = host;
        interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void finish() {
    }

    @Override
    public final void handleEvent(IndicatorEvent event) {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void prepare() {
        running = true;
        state = 1;
        var color = AnalyticsHolder.applyAlpha(host.colors[0], indicator.alpha);
        Arrays.fill(colors, color);
    }

    @Override
    public final void start() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY,
                new float[]{0f, 1f});
            animator.setDuration(333);
            // A null interpolator makes the animator linear. A repeat count of -1 is
            // ValueAnimator.INFINITE, so 333 ms cycles continue until cancel is called.
            animator.setInterpolator(null);
            animator.setRepeatCount(-1);
            animator.addListener(new AnimatorEndAction(this, 15));
        }
        running = true;
        state = 1;
        var color = AnalyticsHolder.applyAlpha(host.colors[0], indicator.alpha);
        Arrays.fill(colors, color);
        animator.start();
    }
}
