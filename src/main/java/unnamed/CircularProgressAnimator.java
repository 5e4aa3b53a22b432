/*
 * Runs the indeterminate animation of a circular progress indicator. One reusable ObjectAnimator
 * drives fractionProperty, and each repeat moves currentStep to the next indicator colour.
 * segmentColors is reset to the first colour, composited with the drawable's alpha, on every start
 * or reset. requestCancelAfterCycle lets a visible indicator finish its current cycle, and the end
 * listener then reports to the single registered callback. An invisible indicator is cancelled at
 * once.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

public final class CircularProgressAnimator extends IndeterminateAnimatorDelegate {
   public static final int[] lineDelays = new int[]{533, 567, 850, 750};
   public static final int[] lineOffsets = new int[]{1267, 1000, 333, 0};
   public static final PropertyAdapter fractionProperty = new PropertyAdapter("animationFraction", 18, Float.class);
   public final BaseProgressIndicatorSpec spec;
   public final Interpolator[] interpolators;
   public ObjectAnimator animator;
   public Animatable2Compat.AnimationCallback animationCallback = null;
   /**
    * True from a visible requestCancelAfterCycle until the following onAnimationEnd handles it.
    */
   public boolean restartPending;
   public boolean finishing;
   public float fraction;
   /**
    * Index into spec.indicatorColors that wraps at its length; with three colours it goes 0, 1, 2,
    * 0.
    */
   public int currentStep = 0;

   public CircularProgressAnimator(Context context, BaseProgressIndicatorSpec spec) {
      super(2);
      this.spec = spec;
      this.interpolators = new Interpolator[]{AnimationUtilsCompat.loadInterpolator(context, 2130837513), AnimationUtilsCompat.loadInterpolator(context, 2130837514), AnimationUtilsCompat.loadInterpolator(context, 2130837515), AnimationUtilsCompat.loadInterpolator(context, 2130837516)};
   }

   /**
    * Does nothing before the first startAnimation, because the animator is built lazily there.
    */
   @Override
   public final void cancelAnimation() {
      ObjectAnimator animator = this.animator;
      if (animator != null) {
         animator.cancel();
      }

   }

   /**
    * Both segmentColors entries get the same first colour, so the arc restarts as one colour.
    */
   @Override
   public final void resetColors() {
      this.currentStep = 0;
      int color = AppUtils.compositeWithAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha());
      int[] colors = this.segmentColors;
      colors[0] = color;
      colors[1] = color;
   }

   /**
    * Only one callback is held, and registering a new one replaces the previous one.
    */
   @Override
   public final void registerAnimationCallback(Animatable2Compat.AnimationCallback callback) {
      this.animationCallback = callback;
   }

   /**
    * On the invisible path restartPending is left as it is, so the listener's end handling reports
    * nothing unless an earlier request had already set it.
    */
   @Override
   public final void requestCancelAfterCycle() {
      if (this.drawable.isVisible()) {
         this.restartPending = true;
         ObjectAnimator animator = this.animator;
         if (animator != null) {
            animator.setRepeatCount(0);
         }
      } else {
         this.cancelAnimation();
      }

   }

   /**
    * The animator is built once and reused. It runs 0 to 1 over 1800 ms, linear because the
    * interpolator is null, and repeats until requestCancelAfterCycle() sets the repeat count to 0.
    */
   @Override
   public final void startAnimation() {
      // The first colour is read up front and composited with the current alpha just before start.
      int color = this.spec.indicatorColors[0];
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, fractionProperty, 0.0F, 1.0F);
         this.animator.setDuration(1800L);
         this.animator.setInterpolator(null);
         this.animator.setRepeatCount(ValueAnimator.INFINITE);
         this.animator.addListener(new AnimatorListenerAdapter() {
            // Each repeat moves on to the next colour; the next fraction update paints it.
            @Override
            public void onAnimationRepeat(Animator animation) {
               currentStep = (currentStep + 1) % spec.indicatorColors.length;
               finishing = true;
            }

            // A cycle that ends because requestCancelAfterCycle() asked for it reports to the
            // callback, and the animator is set to repeat again for the next start.
            @Override
            public void onAnimationEnd(Animator animation) {
               if (restartPending) {
                  animator.setRepeatCount(ValueAnimator.INFINITE);
                  if (animationCallback != null) {
                     animationCallback.onAnimationEnd(drawable);
                  }
                  restartPending = false;
               }
            }
         });
      }

      // Each start begins again from the first colour, whatever step the previous run reached.
      this.currentStep = 0;
      color = AppUtils.compositeWithAlpha(color, this.drawable.getAlpha());
      int[] colors = this.segmentColors;
      colors[0] = color;
      colors[1] = color;
      this.animator.start();
   }

   /**
    * Clears the callback that registerAnimationCallback() stored.
    */
   @Override
   public final void unregisterAnimationCallback() {
      this.animationCallback = null;
   }
}
