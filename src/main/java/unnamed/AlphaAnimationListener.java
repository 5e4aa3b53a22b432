package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.recyclerview.widget.t owner;

    public AlphaAnimationListener(androidx.recyclerview.widget.t owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects a Float from 0 to 1 and truncates the scaled value, e.g. 0.5 gives 127.
        int floatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
        androidx.recyclerview.widget.t owner = this.owner;
        owner.c.setAlpha(floatValue);
        owner.d.setAlpha(floatValue);
        // Both alphas are set before the redraw is requested.
        owner.s.invalidate();
    }
}
