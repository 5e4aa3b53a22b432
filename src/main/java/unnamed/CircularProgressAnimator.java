package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

public final class CircularProgressAnimator extends pa2 {
   /**
    * Both tables have four entries, one for each interpolator loaded in the constructor.
    */
   public static final int[] lineDelays = new int[]{533, 567, 850, 750};
   public static final int[] lineOffsets = new int[]{1267, 1000, 333, 0};
   public static final y50 fractionProperty = new y50("animationFraction", 18, Float.class);
   public final hn2 spec;
   public final Interpolator[] interpolators;
   public ObjectAnimator animator;
   public Animatable2Compat.AnimationCallback animationCallback = null;
   public boolean restartPending;
   public boolean finishing;
   public float fraction;
   public int currentStep = 0;

   public CircularProgressAnimator(Context context, hn2 spec) {
      super(2);
      this.spec = spec;
      this.interpolators = new Interpolator[]{AnimationUtilsCompat.loadInterpolator(context, 2130837513), AnimationUtilsCompat.loadInterpolator(context, 2130837514), AnimationUtilsCompat.loadInterpolator(context, 2130837515), AnimationUtilsCompat.loadInterpolator(context, 2130837516)};
   }

   @Override
   public final void a() {
      ObjectAnimator animator = this.animator;
      if (animator != null) {
         animator.cancel();
      }

   }

   /**
    * Restarts from step 0, with both colors set to the first spec color.
    */
   @Override
   public final void b() {
      this.currentStep = 0;
      int color = pv1.p(this.spec.c[0], this.a.j);
      int[] colors = this.c;
      colors[0] = color;
      colors[1] = color;
   }

   @Override
   public final void c(bo callback) {
      this.animationCallback = callback;
   }

   /**
    * When visible, the current cycle ends naturally: repeats drop to 0 and restartPending is set.
    * When hidden, it cancels at once.
    */
   @Override
   public final void d() {
      if (this.a.isVisible()) {
         this.restartPending = true;
         ObjectAnimator animator = this.animator;
         if (animator != null) {
            animator.setRepeatCount(0);
         }
      } else {
         this.a();
      }

   }

   /**
    * The animator is built once and reused. It runs 0 to 1 over 1800 ms, linear because the
    * interpolator is null, and repeats until d() sets the repeat count to 0.
    */
   @Override
   public final void e() {
      int color = this.spec.c[0];
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, fractionProperty, 0.0F, 1.0F);
         this.animator.setDuration(1800L);
         this.animator.setInterpolator(null);
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new en2(this));
      }

      // Step and both colors are reset before start, so every run begins from the first color.
      this.currentStep = 0;
      color = pv1.p(color, this.a.j);
      int[] colors = this.c;
      colors[0] = color;
      colors[1] = color;
      this.animator.start();
   }

   /**
    * Clears the callback that c() stored.
    */
   @Override
   public final void f() {
      this.animationCallback = null;
   }
}
