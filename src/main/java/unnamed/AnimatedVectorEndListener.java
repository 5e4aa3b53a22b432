/*
 * Bridges an Animator end event to a VectorDrawable2: when the animation ends it first lets the
 * drawable record that it finished, then notifies the drawable's registered callback, if one is
 * set, passing along the drawable's wrapped drawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimatedVectorEndListener extends AnimatorListenerAdapter {
  public final VectorDrawable2 drawable;

  public AnimatedVectorEndListener(VectorDrawable2 drawable) {
    this.drawable = drawable;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    VectorDrawable2 vectorDrawable = drawable;
    vectorDrawable.onAnimationFinished();
    Animatable2Compat.AnimationCallback animationCallback = vectorDrawable.animationCallback;
    if (animationCallback != null) {
      animationCallback.onAnimationEnd(vectorDrawable.drawable);
    }
  }
}
