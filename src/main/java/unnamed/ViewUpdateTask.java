/*
 * Acts on a FadeInLayout by action code: 0 only requests a layout pass, and any other code fades
 * in the content view and refreshes it.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewUpdateTask implements Runnable {
   public final int action;
   public final FadeInLayout target;

   public ViewUpdateTask(FadeInLayout target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.target.requestLayout();
         break;
      default:
         // Fades from 0.1 to full opacity over 180 ms; setVisibility(0) is View.VISIBLE.
         Animation animation = new AlphaAnimation(0.1F, 1.0F);
         animation.setDuration(180L);
         this.target.contentView.setAnimation(animation);
         this.target.updateContent();
         this.target.contentView.setVisibility(0);
      }

   }
}
