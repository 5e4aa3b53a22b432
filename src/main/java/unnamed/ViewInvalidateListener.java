/*
 * Animator update listener that, on each frame, advances one of two animations on an AnimatedView
 * and then asks for a redraw on the next animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

public final class ViewInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final AnimatedView view;

   public ViewInvalidateListener(AnimatedView view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      AnimatedView view = this.view;
      // Mode 0 drives the primary animation, and any other mode value drives the secondary one.
      switch (this.mode) {
      case 0: {
         int[] states = AnimatedView.STATES;
         view.updatePrimaryAnimation();
         ViewCompat.postInvalidateOnAnimation(view);
         return;
      }
      default: {
         int[] states = AnimatedView.STATES;
         view.updateSecondaryAnimation();
         ViewCompat.postInvalidateOnAnimation(view);
         return;
      }
      }
   }
}
