/*
 * Wraps one animation so that the parent's view transition ends only after the animation finishes
 * and drawing has settled. The constructor posts the set to the parent, and each frame sets
 * needsPreDraw. When the wrapped animation reports its end, the set registers itself as a one-shot
 * pre-draw listener. run ends the transition once the animation has ended or no frame was drawn
 * since the previous post; otherwise it reposts itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.OneShotPreDrawListener;

public final class DeferredEndAnimationSet extends AnimationSet implements Runnable {
   public boolean animationEnded;
   public boolean finished;
   public final ViewGroup parent;
   public final View view;
   public boolean needsPreDraw = true;

   public DeferredEndAnimationSet(Animation animation, ViewGroup parent, View view) {
      super(false);
      this.parent = parent;
      this.view = view;
      this.addAnimation(animation);
      parent.post(this);
   }

   @Override
   public boolean getTransformation(long currentTime, Transformation t) {
      needsPreDraw = true;
      if (animationEnded) {
         // Keeps reporting true after the end until run has set finished.
         return !finished;
      }
      if (!super.getTransformation(currentTime, t)) {
         animationEnded = true;
         OneShotPreDrawListener.add(parent, this);
      }
      return true;
   }

   @Override
   public boolean getTransformation(long currentTime, Transformation t, float scale) {
      needsPreDraw = true;
      if (animationEnded) {
         return !finished;
      }
      if (!super.getTransformation(currentTime, t, scale)) {
         animationEnded = true;
         OneShotPreDrawListener.add(parent, this);
      }
      return true;
   }

   @Override
   public void run() {
      if (animationEnded || !needsPreDraw) {
         parent.endViewTransition(view);
         finished = true;
      } else {
         needsPreDraw = false;
         parent.post(this);
      }
   }
}
