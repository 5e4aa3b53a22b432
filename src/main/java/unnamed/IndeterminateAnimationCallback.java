package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * When the animation ends, this turns off the indicator's indeterminate mode and then calls its b
 * with the indicator's own b and c values.
 */
public final class IndeterminateAnimationCallback extends Animatable2Compat.AnimationCallback {
  public final do_ indicator;
  public IndeterminateAnimationCallback(do_ indicator) {
    super();
    this.indicator = indicator;
  }

  @Override public final void onAnimationEnd(final Drawable drawable) {
    final do_ indicator = this.indicator;
    indicator.setIndeterminate(false);
    indicator.b(indicator.b, indicator.c);
  }
}
