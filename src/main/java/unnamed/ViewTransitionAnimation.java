/*
 * Wraps an animation so that the parent's view transition for the view ends only after the
 * animation finishes and the parent draws again, or once frames stop requesting transformations.
 * The constructor posts run, which polls the flags below.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
   public final View view;
   public final ViewGroup parent;
   public boolean animationEnded;
   public boolean finished;
   /**
    * Set on every frame and cleared by run. If a later posted run finds it still false, no frames
    * are being drawn, and the transition ends early.
    */
   public boolean transformationRequested = true;

   public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
      super(false);
      this.parent = parent;
      this.view = view;
      addAnimation(animation);
      parent.post(this);
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation outTransformation) {
      this.transformationRequested = true;
      if (animationEnded) {
         // After the end, this keeps asking for frames until run has finished the transition, so
         // the view stays drawn.
         return finished ^ true;
      } else {
         if (!super.getTransformation(currentTime, outTransformation)) {
            animationEnded = true;
            // The pre-draw listener calls run on the next draw, which ends the transition.
            OneShotPreDrawListener.add(this.parent, this);
         }

         return true;
      }
   }

   @Override
   public final void run() {
      if (!animationEnded && transformationRequested) {
         transformationRequested = false;
         parent.post(this);
      } else {
         parent.endViewTransition(view);
         finished = true;
      }
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
      transformationRequested = true;
      if (animationEnded) {
         return finished ^ true;
      } else {
         if (!super.getTransformation(currentTime, outTransformation, scale)) {
            animationEnded = true;
            OneShotPreDrawListener.add(parent, (Runnable)this);
         }

         return true;
      }
   }
}
