/*
 * Applies a view's chosen visibility once its vector drawable animation ends.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class VectorAnimationCallback extends Animatable2Compat.AnimationCallback {
   public final AnimatedView view;

   public VectorAnimationCallback(AnimatedView view) {
      super();
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      // Calls super first, then sets finalVisibility unless keepVisible is set; with keepVisible
      // the view keeps its current visibility.
      super.onAnimationEnd(drawable);
      AnimatedView view = this.view;
      if (!view.keepVisible) {
         view.setVisibility(view.finalVisibility);
      }

   }
}
